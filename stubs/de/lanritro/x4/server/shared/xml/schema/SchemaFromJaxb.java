/*
 * Stand-in: a small working replacement for another product's class of the same name, which cannot
 * be had. It holds only what JaxbModel calls.
 */
package de.lanritro.x4.server.shared.xml.schema;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.SchemaOutputResolver;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.dom.DOMSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.xml.sax.SAXException;

/**
 * Generates the W3C XML Schema of the classes that a JAXB context binds.
 */
public class SchemaFromJaxb {

	/**
	 * Generates the context's schema documents in memory and compiles them into one schema.
	 *
	 * @param context the JAXB context whose classes the schema describes
	 * @return the compiled schema
	 * @throws JAXBException if the schema documents cannot be generated
	 * @throws SAXException if the generated documents do not compile
	 */
	public Schema generateSchema(JAXBContext context) throws JAXBException, SAXException {
		List<DOMResult> results = new ArrayList<DOMResult>();
		try {
			context.generateSchema(new SchemaOutputResolver() {
				@Override
				public Result createOutput(String namespaceUri, String suggestedFileName) {
					DOMResult result = new DOMResult();
					result.setSystemId(suggestedFileName);
					results.add(result);
					return result;
				}
			});
		} catch (IOException e) {
			throw new JAXBException(e);
		}
		Source[] sources = new Source[results.size()];
		for (int i = 0; i < sources.length; i++) {
			sources[i] = new DOMSource(results.get(i).getNode(), results.get(i).getSystemId());
		}
		return SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(sources);
	}
}
