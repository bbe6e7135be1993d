/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.director;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.equinox.internal.provisional.p2.engine.ProvisioningContext;
import org.eclipse.equinox.internal.provisional.p2.metadata.IInstallableUnit;

/**
 * Service that finds updates and plans profile changes.
 */
public interface IPlanner {
	/**
	 * @param toUpdate an installed unit
	 * @param context the repositories to search
	 * @param monitor the progress monitor, or null
	 * @return the units that can replace it; empty if none
	 */
	IInstallableUnit[] updatesFor(IInstallableUnit toUpdate, ProvisioningContext context, IProgressMonitor monitor);

	/**
	 * @param request the change to make
	 * @param context the repositories to use
	 * @param monitor the progress monitor, or null
	 * @return the plan that carries the change out
	 */
	ProvisioningPlan getProvisioningPlan(ProfileChangeRequest request, ProvisioningContext context, IProgressMonitor monitor);
}
