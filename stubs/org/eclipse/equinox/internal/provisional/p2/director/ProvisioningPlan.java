/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.director;

import org.eclipse.core.runtime.IStatus;

/**
 * A planner's answer: its status and the operands that the engine performs.
 */
public class ProvisioningPlan {
	private final IStatus status;
	private final Object[] operands;

	/**
	 * @param status the outcome of planning
	 * @param operands the steps that the engine performs
	 */
	public ProvisioningPlan(IStatus status, Object[] operands) {
		this.status = status;
		this.operands = operands;
	}

	/**
	 * @return the outcome of planning
	 */
	public IStatus getStatus() {
		return status;
	}

	/**
	 * @return the steps that the engine performs
	 */
	public Object[] getOperands() {
		return operands;
	}
}
