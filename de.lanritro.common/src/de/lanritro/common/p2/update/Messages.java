/*
 * Holds the localized texts for the update action and dialogs as public static fields, which NLS
 * fills from the named properties bundle when the class is first loaded.
 */
package de.lanritro.common.p2.update;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  /**
   * Each public static String field below is matched by name to a key in this bundle.
   */
  private static final String BUNDLE_NAME = "de.lanritro.common.p2.update.messages"; //$NON-NLS-1$  

  public static String UpdateAction_restartNowQuestion;
  public static String UpdateAction_xsleasyUpdated;
  public static String UpdateAction_need_to_restart;
  public static String UpdateAction_check_for_update;
  public static String UpdateAction_nothing_to_update;
  public static String UpdateAction_information;
  public static String P2Util_proceed_update_question;
  public static String P2Util_update_available;

  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }

  /**
   * The class is only a holder of static fields and is never instantiated.
   */
  private Messages() {
  }
}
