/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.metadata;

import org.osgi.framework.Version;

/**
 * An installable unit: a bundle, feature or product at one version.
 */
public interface IInstallableUnit {
	/**
	 * @return the unit's version, comparable with another unit's
	 */
	Version getVersion();
}
