/*
 * Holds a fixed list of contributions for one mode and returns a read-only view of it when
 * Export.modesMatch accepts the requested mode, otherwise an empty list.
 */
package de.lanritro.common.exporter;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedList;

/**
 * Base class for contributors.
 * 
 * 
 */
public class BaseContributor implements ExportContributor {
    private final String localmode;
    
    private final Collection<Contribution> contributions = new LinkedList<Contribution>();
    
    public BaseContributor(String mode, Contribution... contributions) {
        localmode = mode;
        for (Contribution contrib : contributions) {
            this.contributions.add(contrib);
        }
    }
    
    public Collection<Contribution> getContributions(String mode) {
        // modesMatch throws NullPointerException if either mode is null, and "*" on either side
        // always matches.
        if (Export.modesMatch(localmode, mode)) {
            return Collections.unmodifiableCollection(contributions);
        }
        return Collections.<Contribution>emptyList();
    }
}
