/*
 * Stand-in for a type of Eclipse 3.5's provisional p2 API (removed from Eclipse since 3.6 and served
 * by no registry): the API type only, with the members that P2Util calls and those that a provider of
 * the services needs to answer them. Nothing here implements the p2 services; whoever provides them
 * registers them in the OSGi service registry under these names.
 */
package org.eclipse.equinox.internal.provisional.p2.query;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Collects the results of a query.
 */
public class Collector {
	private final List<Object> collected = new ArrayList<Object>();

	/**
	 * @param object a result of the query
	 * @return true to go on collecting
	 */
	public boolean accept(Object object) {
		collected.add(object);
		return true;
	}

	/**
	 * @return true if nothing was collected
	 */
	public boolean isEmpty() {
		return collected.isEmpty();
	}

	/**
	 * @return the collected results
	 */
	public Iterator<Object> iterator() {
		return collected.iterator();
	}
}
