/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.metadata.repository;

import java.net.URI;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.equinox.internal.provisional.p2.core.ProvisionException;

/**
 * Service that knows and loads the metadata repositories.
 */
public interface IMetadataRepositoryManager {
	/**
	 * @param flags which repositories to return; 0 for all
	 * @return the locations of the known metadata repositories
	 */
	URI[] getKnownRepositories(int flags);

	/**
	 * @param location the repository to load
	 * @param monitor the progress monitor, or null
	 * @throws ProvisionException if the repository cannot be loaded
	 */
	void loadRepository(URI location, IProgressMonitor monitor) throws ProvisionException;
}
