package de.lanritro.common;

import java.io.File;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;

import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.io.SAXReader;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Util Class.
 */
public class Utils {
	
	
	/**
	 * Accepts null; a close failure is logged and not rethrown.
	 */
	public static void closeXMLEventWriter(XMLEventWriter writer) {
		try {
			if (writer!=null) {
				writer.close();
			}
		} catch (XMLStreamException e) {
			CommonActivator.logException(e);
		}
	}
	
	public static Document readXML(File file) throws DocumentException {
		return newSaxReader().read(file);
	}
	
	public static Document readXML(InputStream is) throws DocumentException {
		return newSaxReader().read(is);
	}

	/**
	 * Every read uses a new reader, so the resolver and its state are never shared between calls.
	 */
	private static SAXReader newSaxReader() {
		SAXReader reader = new SAXReader();
		EntityResolver catalogResolver = new XmlCatalogEntityResolver();
		reader.setEntityResolver((publicId, systemId) -> {
			InputSource source = catalogResolver.resolveEntity(publicId, systemId);
			// Entities the catalog cannot resolve become empty input. Parsing therefore never
			// fetches external DTDs or entities, and content that depends on them is silently
			// dropped.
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
	    // Checks every element eagerly, so a mismatch fails here and not later during use. An
	    // empty collection always passes.
	    if(!collection.stream().allMatch(clazz::isInstance)){
	    	throw new ClassCastException("List does not only contain " + clazz.getCanonicalName());
	    }
	    // Unchecked cast; a collection that is not a List throws ClassCastException here even
	    // after the element check has passed.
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
		// Nothing is applied if any element fails the check, because the whole collection is
		// checked before the loop starts.
		castList(clazz, collection).forEach(worker);
	}
	
	
}
