package de.lanritro.common.exporter;

import java.io.InputStream;

/**
 * The file name and the resource path are kept separately and may differ.
 */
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
     * Resolved on every call; a missing entry gives null from the class loader.
     */
    public InputStream getContent() {
        return loader.getResourceAsStream(entry);
    }

    public String getFileName() {
        return name;
    }

}
