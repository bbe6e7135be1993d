/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.artifact.repository;

import java.net.URI;

/**
 * Service that knows the artifact repositories.
 */
public interface IArtifactRepositoryManager {
	/**
	 * @param flags which repositories to return; 0 for all
	 * @return the locations of the known artifact repositories
	 */
	URI[] getKnownRepositories(int flags);
}
