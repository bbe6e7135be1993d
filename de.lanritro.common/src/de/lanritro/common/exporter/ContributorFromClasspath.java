/*
 * Turns classpath resource paths into contributions for one mode, each exported under its own path
 * as file name. Both constructors reject a null mode, treat a null path list as empty and fill the
 * list once; getContributions returns a read-only view of it for matching modes, otherwise an
 * empty list.
 */
package de.lanritro.common.exporter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Loads a collection of resources from the classpath to
 * the filesystem.
 * 
 * 
 */
public class ContributorFromClasspath implements ExportContributor {
    private final String localMode;
    
    private final List<Contribution> contributions = new ArrayList<Contribution>();

    public ContributorFromClasspath(String mode, String... pathEntries) {
        localMode = mode;
        // A null mode fails here at construction, not later when Export.modesMatch meets it.
        checkMode();
        if (pathEntries != null) {
            makeEntries(Arrays.asList(pathEntries));
        }
    }
    
    public ContributorFromClasspath(String mode, Collection<String> pathEntries) {
        localMode = mode;
        checkMode();
        if (pathEntries != null) {
            makeEntries(pathEntries);
        }
    }
    
    private void checkMode() {
        if (localMode == null) {
    		throw new NullPointerException("argument mode must not be null");
    	}
    }

    private void makeEntries(Collection<String> entries) {
        // getClass() gives the runtime class, so a subclass resolves entries through its own
        // loader.
        ClassLoader loader = getClass().getClassLoader();
        for (String entry : entries) {
            contributions.add(new ClasspathContribution(entry, loader, entry));
        }
    }

    public Collection<Contribution> getContributions(String mode) {
        final List<Contribution> result;

        if (Export.modesMatch(localMode, mode)) {
            result = Collections.unmodifiableList(contributions);
        }
        else {
            result = Collections.emptyList();
        }
        return result;
    }

}
