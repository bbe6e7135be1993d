/*
 * Serves a named in-memory byte array, stored as given, as a contribution; each getContent call
 * wraps it in a fresh stream, so the content can be read repeatedly.
 */
package de.lanritro.common.exporter;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public class ByteArrayContribution implements Contribution {
    private final String name;
    private final byte[] data;
    
    public ByteArrayContribution(String name, byte[] data) {
        this.name = name;
        this.data = data;
    }

    public InputStream getContent() {
        return new ByteArrayInputStream(data);
    }

    public String getFileName() {
        return name;
    }

}
