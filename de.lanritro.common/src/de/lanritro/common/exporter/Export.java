package de.lanritro.common.exporter;

import de.lanritro.common.Toolbox;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.Platform;

/**
 * Helper class for exports.
 * 
 * 
 */
public class Export {
    
    static public final String WILDCARD = "*";
    
    /**
     * Returns <code>true</code> if <code>mode1</code> and <code>mode2</code>
     * "match".
     * 
     * Two modes match when they are the same or one of them is a wildcard.
     * 
     * @param mode1
     *            A non-<code>null</code> mode
     * @param mode2
     *            A non-<code>null</code> mode
     * @return <code>true</code>, when <code>mode1</code> and
     *         <code>mode2</code> match.
     */
    public static boolean modesMatch(String mode1, String mode2) {
        // Both modes are checked before the wildcard test, so even "*" against null throws.
        if ((null == mode1) || (null == mode2)) {
            throw new NullPointerException("modes must not be null");
        }
        
        // A wildcard on either side matches any mode, so asking with "*" collects from every
        // contributor.
        if (WILDCARD.equals(mode1) || WILDCARD.equals(mode2)) {
            return true;
        }

        if (!mode1.equals(mode2)) {
            return false;
        }

        return true;
    }
    
    /**
     * Write all contributions for mode <code>mode</code> into the filesystem
     * directory <code>basedirectory</code>.
     * 
     * The filenames for the contributions are taken from the contributions
     * themselves.
     * 
     * @param mode
     * @param basedirectory
     * @throws CoreException
     * @throws IOException
     */
    public static void toFileSystem(String mode, File basedirectory) throws CoreException, IOException {
        Collection<Contribution> contributions = collectContributions(mode);
        writeToFileSystem(basedirectory, contributions);
    }
    
    public static void writeToFileSystem(File basedirectory, Contribution contribution) throws FileNotFoundException, IOException { 
        writeToFileSystem(basedirectory, Collections.singleton(contribution));
    }
    
    public static void writeToFileSystem(File basedirectory, Collection<Contribution> contributions) throws FileNotFoundException, IOException {
        for (Contribution contribution : contributions) {
            // A relative name resolves under the base directory; an absolute one is used as it
            // stands.
            File outFile = new File(basedirectory, contribution.getFileName());
            writeToFile(outFile, contribution); 
        }
    }
    
    public static void writeToFile(File outFile, Contribution contribution) throws FileNotFoundException, IOException { 
        // The mkdirs result is not checked; a missing parent only shows up when the stream is
        // opened.
        outFile.getParentFile().mkdirs();
        FileOutputStream fos = null;
        try {
            InputStream content = null;
            // The inner finally closes the content before the outer one closes the output, and
            // still runs when opening the output fails.
            try {
                content = contribution.getContent();
                fos = new FileOutputStream(outFile);
                Toolbox.streamCopy(content, fos);
            } finally {
                if (null != content) {
                    content.close();
                }
            }
        } finally {
            if (null != fos) {
                fos.close();
            }
        }
    }
    
    /**
     * Collect a list of contributions for the given mode.
     * 
     * @param mode The mode. For all wildcard: "*"
     * @return A collection, never null
     * @throws CoreException 
     */
    public static Collection<Contribution> collectContributions(String mode) throws CoreException {
        // Every extension of the "Contribution" point is read; each configuration element makes
        // its own contributor.
        final IExtension[] extensions = 
            Platform.getExtensionRegistry().getExtensionPoint("de.lanritro.common.exporter", "Contribution").getExtensions();

        final List<Contribution> contributions = new ArrayList<Contribution>();

        for (IExtension extension : extensions) {
            for (IConfigurationElement conf : extension.getConfigurationElements()) {
                // Contributions are appended in registry order; duplicate file names are kept, so
                // a later one overwrites an earlier one on disk.
                getContributions(mode, contributions, conf);
            }
        }
        
        return contributions;
    }

    private static void getContributions(String mode, Collection<Contribution> contributions, IConfigurationElement conf)
            throws CoreException {
        // A new contributor is created on each call; a class not implementing ExportContributor
        // fails with ClassCastException.
        ExportContributor contributor = (ExportContributor) conf.createExecutableExtension("class");

        // A null result from a contributor throws NullPointerException here.
        contributions.addAll(contributor.getContributions(mode));
    }
}
