/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.director;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.equinox.internal.provisional.p2.engine.IProfile;
import org.eclipse.equinox.internal.provisional.p2.metadata.IInstallableUnit;

/**
 * The units to remove from and add to a profile, handed to the planner.
 */
public class ProfileChangeRequest {
	private final IProfile profile;
	private final List<IInstallableUnit> removed = new ArrayList<IInstallableUnit>();
	private final List<IInstallableUnit> added = new ArrayList<IInstallableUnit>();

	/**
	 * @param profile the profile to change
	 */
	public ProfileChangeRequest(IProfile profile) {
		this.profile = profile;
	}

	/**
	 * @param units the units to remove
	 */
	public void removeInstallableUnits(IInstallableUnit[] units) {
		removed.addAll(List.of(units));
	}

	/**
	 * @param units the units to add
	 */
	public void addInstallableUnits(IInstallableUnit[] units) {
		added.addAll(List.of(units));
	}

	/**
	 * @return the profile to change
	 */
	public IProfile getProfile() {
		return profile;
	}

	/**
	 * @return the units to remove
	 */
	public IInstallableUnit[] getRemovedInstallableUnits() {
		return removed.toArray(new IInstallableUnit[removed.size()]);
	}

	/**
	 * @return the units to add
	 */
	public IInstallableUnit[] getAddedInstallableUnits() {
		return added.toArray(new IInstallableUnit[added.size()]);
	}
}
