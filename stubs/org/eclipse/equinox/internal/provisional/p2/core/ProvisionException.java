/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.core;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;

/**
 * A failure of a provisioning operation.
 */
public class ProvisionException extends CoreException {

	private static final long serialVersionUID = 1L;

	/**
	 * @param status the status of the failure
	 */
	public ProvisionException(IStatus status) {
		super(status);
	}
}
