/*
 * Gathers shared static helpers. It maps MIME types to file extensions and reads a whole stream
 * into a string. It also closes readers, writers and streams, logging close failures through
 * CommonActivator instead of throwing them. It parses XML with dom4j through an entity resolver
 * that replaces unresolved entities with empty content. Finally, it turns untyped collections into
 * typed lists after checking each element.
 */
package de.lanritro.common;

import java.io.BufferedReader;
import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Util Class.
 */
public class Utils {

	/**
	 * Keys are exact, case-sensitive MIME strings without parameters, so "text/html;
	 * charset=UTF-8" finds no entry here, though getExtension still maps it to ".txt" by its text/
	 * prefix rule. The map is public and mutable, so entries added elsewhere affect every caller.
	 */
	public static Map<String, String> MIMETYPES = new HashMap<String, String>();

	// -----------------------------------------------------------------------------------------------------------
	// - Static Initializer
	// -----------------------------------------------------------------------------------------------------------
	static {
		MIMETYPES.put("text/html", ".html");
		MIMETYPES.put("text/plain", ".txt");
		MIMETYPES.put("text/xml", ".xml");
		MIMETYPES.put("text/html+xml", ".html");
		MIMETYPES.put("image/svg+xml", ".svg");
		MIMETYPES.put("image/svg", ".svg");

		MIMETYPES.put("application/xml", ".xml");
		MIMETYPES.put("application/xhtml+xml", ".xhtml");
		MIMETYPES.put("application/xslt+xml", ".xsl");
		MIMETYPES.put("application/wsdl+xml", ".xml");
	}

	// -----------------------------------------------------------------------------------------------------------

	public static String readInputStream(InputStream is, String encoding) throws IOException {
		Reader inputStreamReader = null;
		// A null or empty encoding uses the platform default charset; an unknown name makes the
		// InputStreamReader constructor throw UnsupportedEncodingException, which is an
		// IOException.
		if (encoding != null && !encoding.isEmpty()) {
			inputStreamReader = new InputStreamReader(is, encoding);
		} else {
			inputStreamReader = new InputStreamReader(is);
		}
		BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

		CharArrayWriter writer = new CharArrayWriter();

		int charsRead = 0;
		char[] buffer = new char[4096];

		try {
			// Copies chunks of up to 4096 chars until read reports -1 at end of stream.
			while ((charsRead = bufferedReader.read(buffer)) != -1) {
				writer.write(buffer, 0, charsRead);
			}
			writer.flush();
		} finally {
			// Runs even when reading fails; closing the readers also closes the passed stream, and
			// closing the BufferedReader after its inner reader has no further effect.
			closeWriter(writer);
			closeReader(inputStreamReader);
			closeReader(bufferedReader);
		}

		// CharArrayWriter keeps its buffer after close, so toString still returns all text read.
		return writer.toString();
	}

	// -----------------------------------------------------------------------------------------------------------

	public static String getExtension(String mimeType) {
		// mimeType must not be null. Unlisted types fall back by rule: "application/atom+xml" ends
		// in +xml and gives ".xml", "text/csv" starts with text/ and gives ".txt", and "image/png"
		// gives null.
		String extension = MIMETYPES.get(mimeType);

		if (extension == null) {
			if (mimeType.endsWith("+xml")) {
				return MIMETYPES.get("text/xml");
			} else if (mimeType.startsWith("text/")) {
				return MIMETYPES.get("text/plain");
			}
		}
		return extension;
	}

	// -----------------------------------------------------------------------------------------------------------

	public static void closeReader(Reader reader) {
		// Null-tolerant; an IOException is logged and swallowed, so this can run in finally blocks
		// without replacing an earlier exception. The other close methods follow the same pattern.
		try {
			if (reader != null) {
				reader.close();
			}
		} catch (IOException e) {
			CommonActivator.logException(e);
		}
	}

	// -----------------------------------------------------------------------------------------------------------

	public static void closeStream(InputStream inputStream) {
		try {
			if (inputStream != null) {
				inputStream.close();
			}
		} catch (IOException e) {
			CommonActivator.logException(e);
		}
	}

	// -----------------------------------------------------------------------------------------------------------

	public static void closeStream(OutputStream outputStream) {
		try {
			if (outputStream != null) {
				outputStream.close();
			}
		} catch (IOException e) {
			CommonActivator.logException(e);
		}
	}

	// -----------------------------------------------------------------------------------------------------------

	public static void closeWriter(Writer writer) {
		try {
			if (writer != null) {
				writer.close();
			}
		} catch (IOException e) {
			CommonActivator.logException(e);
		}
	}

	// -----------------------------------------------------------------------------------------------------------

	public static void closeXMLEventReader(XMLEventReader reader) {
		// XML event readers and writers report close failures as XMLStreamException rather than
		// IOException, hence separate methods.
		try {
			if (reader != null) {
				reader.close();
			}
		} catch (XMLStreamException e) {
			CommonActivator.logException(e);
		}
	}

	// -----------------------------------------------------------------------------------------------------------

	public static void closeXMLEventWriter(XMLEventWriter writer) {
		try {
			if (writer != null) {
				writer.close();
			}
		} catch (XMLStreamException e) {
			CommonActivator.logException(e);
		}
	}

	// -----------------------------------------------------------------------------------------------------------
	public static void closeXMLWriter(XMLWriter writer) {
		try {
			if (writer != null) {
				writer.close();
			}
		} catch (IOException e) {
			CommonActivator.logException(e);
		}
	}
	// -----------------------------------------------------------------------------------------------------------
	
	public static Document readXML(File file) throws DocumentException {
		// Each call builds a new reader, so no parser state is shared between calls.
		return newSaxReader().read(file);
	}
	
	public static Document readXML(InputStream is) throws DocumentException {
		return newSaxReader().read(is);
	}

	/**
	 * Entities that XmlCatalogEntityResolver resolves are used as given. Any entity it returns
	 * null for resolves to an empty input, so the parser goes on without loading it from its
	 * system identifier.
	 */
	private static SAXReader newSaxReader() {
		SAXReader reader = new SAXReader();
		EntityResolver catalogResolver = new XmlCatalogEntityResolver();
		reader.setEntityResolver((publicId, systemId) -> {
			InputSource source = catalogResolver.resolveEntity(publicId, systemId);
			return source != null ? source : new InputSource(new StringReader("")); //$NON-NLS-1$
		});
		return reader;
	}
	
	/**
	 * Checks that every element is an instance of the given class and
	 * returns the collection as a typed list.
	 *  
	 * @param <T> The type to cast to
	 * @param clazz The cast-to class
	 * @param collection The collection containing anything; it must be a {@code List}
	 * @return the {@code List<T>} with proper typed contained objects
	 * @throws ClassCastException if a single contained element cannot be cast to T type
	 */
	public static <T> List<T> castList(Class<? extends T> clazz, Collection<?> collection){
	    // Checks every element before the cast, so a wrong element fails here rather than at a
	    // later access. An empty collection passes for any class, and a null element fails because
	    // isInstance returns false for null.
	    if(!collection.stream().allMatch(clazz::isInstance)){
	    	throw new ClassCastException("List does not only contain " + clazz.getCanonicalName());
	    }
	    // A collection that is not a List throws ClassCastException here even when every element
	    // matched. The same object is returned, not a copy.
	    return ((List<T>)collection);
	}

	/**
	 * Same functionality as castList, then applies the worker to each element.
	 *  
	 * @param <T> The type to cast to
	 * @param clazz The cast-to class
	 * @param collection The collection containing anything; it must be a {@code List}
	 * @param worker The action applied to each element
	 * @throws ClassCastException if a single contained element cannot be cast to T type
	 */
	public static <T> void workList(Class<? extends T> clazz, Collection<?> collection, Consumer<T> worker){
		// Because castList validates the whole collection first, a failed check throws before the
		// worker sees any element.
		castList(clazz, collection).forEach(worker);
	}

}
