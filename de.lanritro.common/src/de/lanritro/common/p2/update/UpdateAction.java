/*
 * A JFace action with a fixed ID that runs the p2 update check with the given dialog image. When
 * the check reports an applied update, it asks the user whether to restart the workbench now.
 */
package de.lanritro.common.p2.update;

import de.lanritro.common.CommonActivator;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.PlatformUI;

public class UpdateAction extends Action {
	public static final String ID = "de.lanritro.common.p2.update.updateaction"; //$NON-NLS-1$
	private final Image image;

	public UpdateAction(Image image) {
		setText(Messages.UpdateAction_check_for_update);
		setId(ID);
		this.image = image;
	}
	
	
	public void run() {
		if (P2Util.checkForUpdates(image)) {
			// The two message texts are joined with no separator, so any spacing between them has
			// to come from the bundle values.
			if (CommonActivator.openQuestion(CommonActivator.getActiveWorkbenchShell(), image, Messages.UpdateAction_xsleasyUpdated,
					Messages.UpdateAction_need_to_restart + Messages.UpdateAction_restartNowQuestion)) {
				// Restarts only if the user answers yes; otherwise the update takes effect at the
				// next start.
				PlatformUI.getWorkbench().restart();
			}
		}
	}
}
