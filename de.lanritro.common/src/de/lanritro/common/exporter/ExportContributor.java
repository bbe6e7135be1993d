package de.lanritro.common.exporter;

import java.util.Collection;

/**
 * Contribute data to the export.
 * 
 * When implementing this interface, consider using BaseContributor for convenience.
 * 
 */
public interface ExportContributor {
    /**
     * Contribute something to the export.
     * 
     * @param mode
     *            The current mode. Contributors must return an entry for the
     *            wildcard mode "*". If the current mode equals their own mode,
     *            they have to contribute something, too
     * @return The contributed data, should not be null.
     */
    Collection<Contribution> getContributions(String mode);
}
