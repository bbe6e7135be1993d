/*
 * Checks the running application's installed units against every known p2 metadata repository and,
 * if the user agrees, replaces them with newer versions. The first progress-dialog runnable loads
 * the repositories and fills two parallel lists: the units that have updates, and the
 * highest-version replacement for each. After a confirmation dialog, a second runnable turns those
 * lists into a profile change request, plans it and runs the engine, using the ProvisioningContext
 * and profile from the first phase. The result is read from a static flag, and getFinalStatus
 * shows a nothing-to-update notice whenever the result it returns is false.
 */
package de.lanritro.common.p2.update;

import de.lanritro.common.CommonActivator;

import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.equinox.internal.p2.core.helpers.ServiceHelper;
import org.eclipse.equinox.internal.provisional.p2.artifact.repository.IArtifactRepositoryManager;
import org.eclipse.equinox.internal.provisional.p2.core.ProvisionException;
import org.eclipse.equinox.internal.provisional.p2.director.IPlanner;
import org.eclipse.equinox.internal.provisional.p2.director.ProfileChangeRequest;
import org.eclipse.equinox.internal.provisional.p2.director.ProvisioningPlan;
import org.eclipse.equinox.internal.provisional.p2.engine.DefaultPhaseSet;
import org.eclipse.equinox.internal.provisional.p2.engine.IEngine;
import org.eclipse.equinox.internal.provisional.p2.engine.IProfile;
import org.eclipse.equinox.internal.provisional.p2.engine.IProfileRegistry;
import org.eclipse.equinox.internal.provisional.p2.engine.ProvisioningContext;
import org.eclipse.equinox.internal.provisional.p2.metadata.IInstallableUnit;
import org.eclipse.equinox.internal.provisional.p2.metadata.query.InstallableUnitQuery;
import org.eclipse.equinox.internal.provisional.p2.metadata.repository.IMetadataRepositoryManager;
import org.eclipse.equinox.internal.provisional.p2.query.Collector;
import org.eclipse.jface.dialogs.ProgressMonitorDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.swt.graphics.Image;

public class P2Util {
   
	/**
	 * Static, so it keeps its value across calls; it is set only after an engine run ends with
	 * neither CANCEL nor ERROR, and checkForUpdates returns it at the end.
	 */
	static boolean didWeUpdate = false;	
	
   /**
    * Returns true only when the flag is set. It returns false for a missing service, a profile
    * with no units, no known repositories, no updates found, the user declining, cancellation or a
    * failed plan.
    */
   public static boolean checkForUpdates(final Image image) {

      IProfileRegistry profileRegistry = (IProfileRegistry) ServiceHelper.getService(
            CommonActivator.bundleContext, IProfileRegistry.class.getName());

      // The lists stay aligned by index: replacementIUs.get(i) is the replacement chosen for
      // iusWithUpdates.get(i). Only the search runnable adds to them.
      final ArrayList<IInstallableUnit> iusWithUpdates = new ArrayList<IInstallableUnit>();
      final ArrayList<IInstallableUnit> replacementIUs = new ArrayList<IInstallableUnit>();
      // Each early exit below goes through getFinalStatus(false), so the user sees the
      // nothing-to-update notice.
      if (profileRegistry == null) {
         return getFinalStatus(false, image);
      }
      
      // get installed stuff
      final IProfile profile = profileRegistry.getProfile(IProfileRegistry.SELF);
      if (profile == null) {
         return getFinalStatus(false, image);
      }
      final Collector collector = profile.query(InstallableUnitQuery.ANY, new Collector(), null);
      if (collector.isEmpty()) {
         return getFinalStatus(false, image);
      }
      
      final IMetadataRepositoryManager manager = (IMetadataRepositoryManager) ServiceHelper
            .getService(CommonActivator.bundleContext, IMetadataRepositoryManager.class.getName());
      if (manager == null) {
         return getFinalStatus(false, image);
      }

      // 0 = all known repositories
      final URI[] reposToSearch = manager.getKnownRepositories(0);
      // Built before the length check. The update phase reuses it for planning and adds the
      // artifact repositories to it.
      final ProvisioningContext pc = new ProvisioningContext(reposToSearch);
      if (reposToSearch.length == 0) {
         return getFinalStatus(false, image);
      }

      final IPlanner planner = (IPlanner) ServiceHelper.getService(CommonActivator.bundleContext, IPlanner.class.getName());
      if (planner == null) {
         return getFinalStatus(false, image);
      }
      
      // search for new packages
      IRunnableWithProgress searchRunnable = new IRunnableWithProgress() {
         // Runs on a forked thread. A repository that fails to load is logged and skipped, so the
         // remaining ones are still searched. Cancelling throws InterruptedException, which ends
         // the whole search.
         public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
            for (int i = 0; i < reposToSearch.length; i++) {
               try {
                  if (monitor.isCanceled())
                     throw new InterruptedException();
                  manager.loadRepository(reposToSearch[i], monitor);
               } catch (ProvisionException e) {
                  CommonActivator.logException(e);
               }
            }

            Iterator<?> iter = collector.iterator();
            ProvisioningContext context = new ProvisioningContext(reposToSearch);
            while (iter.hasNext()) {
               if (monitor.isCanceled())
                  throw new InterruptedException();
               IInstallableUnit iu = (IInstallableUnit) iter.next();
               // An empty array means the unit has no update, and it is left out of both lists.
               IInstallableUnit[] replacements = planner.updatesFor(iu, context, monitor);
               if (replacements.length > 0) {
                  iusWithUpdates.add(iu);
                  if (replacements.length == 1) {
                     replacementIUs.add(replacements[0]);
                  } else {
                     // choose the highest version
                     IInstallableUnit repl = replacements[0];
                     // Starts from the first entry and keeps only a strictly higher version, so
                     // ties keep the earlier one; for versions 1.0, 2.0, 1.5, repl becomes 2.0 and
                     // stays 2.0.
                     for (int i = 1; i < replacements.length; i++) {
                        if (replacements[i].getVersion().compareTo(repl.getVersion()) > 0) {
                           repl = replacements[i];
                        }
                     }
                     replacementIUs.add(repl);
                  }
               }
            }
         }

      };
      // run the search runnable
      try {
         // Forked and cancelable: an exception thrown in the runnable arrives wrapped in
         // InvocationTargetException, while InterruptedException from cancelling passes through.
         new ProgressMonitorDialog(CommonActivator.getActiveWorkbenchShell()).run(true, true, searchRunnable);
      } catch (InvocationTargetException e) {
         CommonActivator.logException(e);
         // Failures and cancellation return false without the nothing-to-update notice.
         return false;
      } catch (InterruptedException e) {
         // we were canceled, so just return false
         return false;
      }

      // With no updates found, control falls through to the final return, which reports the flag.
      if (iusWithUpdates.size() > 0) {

		// Declining returns false directly, again without the nothing-to-update notice.
		boolean isContinue = CommonActivator.openConfirm(CommonActivator.getActiveWorkbenchShell(), image, Messages.P2Util_update_available,
                       Messages.P2Util_proceed_update_question);
               if (!isContinue){
                  return false;
               }

         // update the installed stuff with the packages we found
         IRunnableWithProgress updateRunnable = new IRunnableWithProgress() {
            public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
               if (iusWithUpdates.size() > 0) {
                  if (monitor.isCanceled())
                     throw new InterruptedException();
                  // Removes every outdated unit and adds its replacement in a single request, so
                  // the planner resolves the swap as one change.
                  ProfileChangeRequest changeRequest = new ProfileChangeRequest(profile);
                  changeRequest.removeInstallableUnits(iusWithUpdates.toArray(new IInstallableUnit[iusWithUpdates
                        .size()]));
                  changeRequest.addInstallableUnits(replacementIUs.toArray(new IInstallableUnit[replacementIUs.size()]));
                  // The null monitor means the planning step itself cannot be cancelled from the
                  // dialog.
                  ProvisioningPlan plan = planner.getProvisioningPlan(changeRequest, pc, null);

                  // if there was an error, do nothing
                  if (plan.getStatus().getSeverity() == IStatus.CANCEL) {
                     throw new InterruptedException();
                  } else if (plan.getStatus().getSeverity() != IStatus.ERROR) {
                     // perform the plan
                     IEngine engine = (IEngine) ServiceHelper.getService(CommonActivator.bundleContext, IEngine.class.getName());
                     IArtifactRepositoryManager artifactMgr = (IArtifactRepositoryManager) ServiceHelper.getService(
                           CommonActivator.bundleContext, IArtifactRepositoryManager.class.getName());
                     // If either service is missing, nothing is installed and the flag stays as it
                     // was.
                     if (engine != null && artifactMgr != null){
                        // The engine fetches artifacts through this context, so the artifact
                        // repositories must be set on the shared context before perform.
                        pc.setArtifactRepositories(artifactMgr.getKnownRepositories(0));
                        IStatus status = engine.perform(profile, new DefaultPhaseSet(), plan.getOperands(), pc, monitor);
                        if (status.getSeverity() == IStatus.CANCEL){
                           throw new InterruptedException();
                        } else if (status.getSeverity() != IStatus.ERROR){
                           // Set only when the engine status is neither CANCEL nor ERROR.
                           didWeUpdate = true;
                        }
                     }
                  }
               }
            }
         };
         // run the update runnable
         try {
            new ProgressMonitorDialog(CommonActivator.getActiveWorkbenchShell()).run(true, true, updateRunnable);
         } catch (InvocationTargetException e) {
            CommonActivator.logException(e);
            return false;
         } catch (InterruptedException e) {
            // we were canceled, so just return false
            return false;
         }
      }
      return getFinalStatus(didWeUpdate, image);
   }      
   
   
   /**
    * Shows the nothing-to-update notice only for false and returns status unchanged, so callers
    * can write return getFinalStatus(x, image).
    */
   private static boolean getFinalStatus(final boolean status, final Image image){
      if (!status){
         CommonActivator.openInformation(CommonActivator.getActiveWorkbenchShell(), image, Messages.UpdateAction_information,
               Messages.UpdateAction_nothing_to_update);
      }
      return status;
   }

}
