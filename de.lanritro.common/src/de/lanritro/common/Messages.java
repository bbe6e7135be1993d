/*
 * Holds localized message strings as public static fields. When the class is first loaded,
 * NLS.initializeMessages fills each field from the properties bundle named by BUNDLE_NAME,
 * matching each bundle key to the field with the same name. After that, callers read the fields
 * directly, often passing them to NLS.bind to fill placeholders.
 */
package de.lanritro.common;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	/**
	 * Base name of the bundle; NLS resolves it to messages.properties in the de/lanritro/common
	 * package, plus locale variants such as messages_de.properties for the current locale.
	 */
	private static final String BUNDLE_NAME = "de.lanritro.common.messages";

	/**
	 * Field names are the bundle keys, so renaming a field requires the same rename in every
	 * properties file, or the field no longer gets its text.
	 */
	public static String DocumentProvider_ok;
	public static String DocumentProvider_error;
	public static String DocumentProvider_error_save_inuse;

	public static String Editor_error_save_deleted_title;
	public static String Editor_error_save_deleted_message;
	public static String Editor_error_init;
	public static String Editor_ErrorTitle;
	public static String Editor_ErrorMessage1;
	public static String Editor_error_no_provider;
	public static String Editor_warning_saveAs_deleted;
	public static String Editor_ErrorMessage2;
	public static String Editor_error_saveAs_title;
	public static String Editor_error_saveAs_message;
	public static String Editor_error_save_outofsync_title;
	public static String Editor_error_save_outofsync_message;
	public static String Editor_error_save_title;
	public static String Editor_error_save_message;
	public static String Editor_error_activated_deleted_save_title;
	public static String Editor_error_activated_deleted_save_message;
	public static String Editor_error_activated_deleted_save_button_save;
	public static String Editor_error_activated_deleted_save_button_close;
	public static String Editor_error_activated_deleted_close_title;
	public static String Editor_error_activated_deleted_close_message;
	public static String Editor_error_activated_outofsync_title;
	public static String Editor_error_activated_outofsync_message;
	public static String Editor_error_refresh_outofsync_title;
	public static String Editor_error_refresh_outofsync_message;
	public static String Editor_error_validateEdit_title;
	public static String Editor_error_validateEdit_message;

	public static String StorageDocumentProvider_isModifiable;
	public static String StorageDocumentProvider_isReadOnly;
	public static String StorageDocumentProvider_updateCache;

	public static String FileDocumentProvider_warning_fileIsDerived;
	public static String FileDocumentProvider_stateValidationFailed;
	public static String FileDocumentProvider_resetDocument;
	public static String FileDocumentProvider_error_out_of_sync;
	public static String FileDocumentProvider_task_saving;

	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * Private, so the class is used only through its static fields.
	 */
	private Messages() {
	}

}
