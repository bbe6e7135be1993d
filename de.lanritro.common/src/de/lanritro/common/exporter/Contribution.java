package de.lanritro.common.exporter;

import java.io.InputStream;

/**
 * A contribution consists out of a name and data.
 * 
 * 
 */
public interface Contribution {
    /**
     * The desired filename in the target system.
     * 
     * If relative, this file name is appended to the targets base directory.
     * 
     * @return  A file name, not null
     */
    public String getFileName();
    
    /**
     * Get the contents of the contribution as a stream.
     * 
     * @return The content as a <code>InputStream</code>, not null
     */
    public InputStream getContent();

}
