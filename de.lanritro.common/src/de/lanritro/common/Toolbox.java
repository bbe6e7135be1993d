/*
 * Provides stream helpers. It copies bytes between streams in 4096-byte chunks, and it builds
 * readers and writers for a named charset. When the charset name is null or empty, it falls back
 * to the platform default charset.
 */
package de.lanritro.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.Charset;

public class Toolbox {

	public static byte[] streamToArray(InputStream source) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		streamCopy(source, baos);
		// Closing a ByteArrayOutputStream has no effect, so toByteArray still returns all copied
		// bytes.
		baos.close();
		return baos.toByteArray();
	}
	
	/**
	 * Reads until read returns -1; neither stream is closed or flushed here, so that stays with
	 * the caller.
	 */
	public static void streamCopy(InputStream source, OutputStream destination) throws IOException {
		byte[] buffer = new byte[4096];
		
		int count = source.read(buffer);
		while (count != -1) {
			destination.write(buffer,0,count);
			count = source.read(buffer);
		}
	}
	
	public static Reader createReader(String charsetName, InputStream is) {
		// Only null or empty names fall back; an unknown or illegal name makes Charset.forName
		// throw instead.
		if (isNonEmptyString( charsetName)) {
			return createReader( Charset.forName(charsetName), is);
		} 
		return createReader( Charset.defaultCharset(), is);
	}
	
	public static Reader createReader(Charset charset, InputStream is) {
		return new InputStreamReader( is, charset);
	}
	
	public static Writer createWriter(String charsetName, OutputStream os) {
		if (isNonEmptyString( charsetName)) {
			return createWriter( Charset.forName(charsetName), os);
		} 
		return createWriter( Charset.defaultCharset(), os);
	}
	
	/**
	 * OutputStreamWriter buffers encoded bytes, so callers must flush or close it before the
	 * output is complete.
	 */
	public static Writer createWriter(Charset charset, OutputStream os) {
		return new OutputStreamWriter( os, charset);
	}
	
	public static boolean isNonEmptyString( String value) {
		if ((value != null) && value.length() > 0) {
			return true;
		}
		return false;
	}
	
	
}
