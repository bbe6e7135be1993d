/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.engine;

import java.net.URI;

/**
 * The repositories that planning and performing use.
 */
public class ProvisioningContext {
	private final URI[] metadataRepositories;
	private URI[] artifactRepositories = new URI[0];

	/**
	 * @param metadataRepositories the metadata repositories to search
	 */
	public ProvisioningContext(URI[] metadataRepositories) {
		this.metadataRepositories = metadataRepositories;
	}

	/**
	 * @param artifactRepositories the artifact repositories to fetch content from
	 */
	public void setArtifactRepositories(URI[] artifactRepositories) {
		this.artifactRepositories = artifactRepositories;
	}

	/**
	 * @return the metadata repositories to search
	 */
	public URI[] getMetadataRepositories() {
		return metadataRepositories;
	}

	/**
	 * @return the artifact repositories to fetch content from
	 */
	public URI[] getArtifactRepositories() {
		return artifactRepositories;
	}
}
