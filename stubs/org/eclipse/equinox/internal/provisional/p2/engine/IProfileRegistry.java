/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.engine;

/**
 * Service that holds the profiles.
 */
public interface IProfileRegistry {
	/** The id of the running installation's own profile. */
	String SELF = "_SELF_"; //$NON-NLS-1$

	/**
	 * @param id the profile's id, or SELF
	 * @return the profile, or null
	 */
	IProfile getProfile(String id);
}
