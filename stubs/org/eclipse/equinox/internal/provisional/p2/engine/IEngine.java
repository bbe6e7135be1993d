/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.engine;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Service that performs a plan on a profile.
 */
public interface IEngine {
	/**
	 * @param profile the profile to change
	 * @param phaseSet the phases to run
	 * @param operands the plan's operands
	 * @param context the repositories to use
	 * @param monitor the progress monitor, or null
	 * @return the outcome
	 */
	IStatus perform(IProfile profile, DefaultPhaseSet phaseSet, Object[] operands, ProvisioningContext context, IProgressMonitor monitor);
}
