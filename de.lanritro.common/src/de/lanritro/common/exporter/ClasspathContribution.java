/*
 * Names a classpath resource to export and looks it up through the given class loader only when
 * content is requested, so a missing entry fails at read time, not at construction.
 */
package de.lanritro.common.exporter;

import java.io.InputStream;

public class ClasspathContribution implements Contribution {
    private final String name;
    private final ClassLoader loader;
    private final String entry;
    
    public ClasspathContribution(String name, ClassLoader loader, String entry) {
        this.name = name;
        this.loader = loader;
        this.entry = entry;
    }

    /**
     * Resolved on every call; a missing entry throws IllegalStateException.
     */
    public InputStream getContent() {
        InputStream content = loader.getResourceAsStream(entry);
        if (null == content) {
            throw new IllegalStateException("classpath entry not found: " + entry);
        }
        // The caller owns the returned stream and must close it; Export.writeToFile does so.
        return content;
    }

    public String getFileName() {
        return name;
    }

}
