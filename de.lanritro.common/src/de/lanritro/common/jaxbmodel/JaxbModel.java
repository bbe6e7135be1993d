package de.lanritro.common.jaxbmodel;

import com.google.common.collect.ObjectArrays;

import de.lanritro.x4.server.shared.xml.schema.SchemaFromJaxb;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Optional;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.FactoryConfigurationError;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.validation.Schema;

import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * This Model class helps to use jaxb objects for marshalling.
 *
 * @param <T> The JAXB Class
 */
public abstract class JaxbModel<T> {
	
	/**
	 * The context is thread-safe and costly to build, so it is built once. Marshallers and
	 * unmarshallers are created per call because they are not thread-safe.
	 */
	private final JAXBContext jaxb;
	
	/**
	 * Schema derived from the JAXB classes. Every unmarshal validates against it, while marshal
	 * does not.
	 */
	private final Schema schema;

	/**
	 * One factory per model, configured once in the constructor and then only read.
	 */
	private final XMLInputFactory inputFactory = XMLInputFactory.newInstance();
	
	private final Class<T> type;

	/**
	 * Creates an JaxbModel for class type.
	 * 
	 * @param myType JaxbClass for root element
	 * @param furtherModelClasses additional JaxbClasses
	 */
	public JaxbModel(Class<T> myType, Class<?>... furtherModelClasses) {
		// do not resolve external entities of unmarshalled input
		inputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, Boolean.FALSE);
		try {
			// The root type comes first, followed by the extra classes, so the context knows every
			// class the documents may contain.
			jaxb = JAXBContext
					.newInstance(ObjectArrays.concat(myType, furtherModelClasses));
			
			SchemaFromJaxb schemaFromJaxb = new SchemaFromJaxb();
			schema = schemaFromJaxb.generateSchema(jaxb);
			type=myType;
		} catch (JAXBException | SAXException e) {
			// Checked failures are wrapped as unchecked, so a model that cannot be bound fails at
			// construction.
			throw new JaxbModelExecption(e);
		}
	}

	/**
	 * Unmarshall a XML snippet DOM element into T root element.
	 *  
	 * @param domElement the dom4j {@code Element} to unmarshall
	 * @return The root element read from {@code Element}.
	 */
	public Optional<T> unmarshal(Element domElement) {
		try {
			Unmarshaller jaxbUnmarshall = jaxb.createUnmarshaller();
			jaxbUnmarshall.setSchema(schema);
			XMLStreamReader reader = inputFactory
					.createXMLStreamReader(new ByteArrayInputStream(domElement.asXML()
							.getBytes(StandardCharsets.UTF_8.name())));
			// Binding by declared type means the root element name is not checked against the
			// class. The result is never empty, since failures throw instead.
			return Optional.of(jaxbUnmarshall.unmarshal(reader, type).getValue());

		} catch (JAXBException | XMLStreamException | UnsupportedEncodingException e) {
			throw new JaxbModelExecption(e);
		}
	}

	/**
	 * Unmarshall a XML document into T root element.
	 *  
	 * @param document the {@code Document} to unmarshall
	 * @return The root element read from {@code Document}.
	 */
	public Optional<T> unmarshal(Document document) {
		try {
			Unmarshaller jaxbUnmarshall = jaxb.createUnmarshaller();
			jaxbUnmarshall.setSchema(schema);

			// The DOM is unmarshalled directly; the input factory's entity setting does not apply
			// here.
			return Optional.of(jaxbUnmarshall.unmarshal(document, type).getValue());
		} catch (JAXBException e) {
			throw new JaxbModelExecption(e);
		}
	}
	
	/**
	 * Unmarshall a XML into T root element.
	 *  
	 * @param inputStream the {@code InputStream} to unmarshall
	 * @return The root element read from {@code InputStream}.
	 */
	public Optional<T> unmarshal(InputStream inputStream) {
		try {
			Unmarshaller jaxbUnmarshall = jaxb.createUnmarshaller();
			jaxbUnmarshall.setSchema(schema);
			// The caller still owns the stream; it is not closed here.
			XMLStreamReader reader = inputFactory.createXMLStreamReader(inputStream);
			return Optional.of(jaxbUnmarshall.unmarshal(reader, type).getValue());
		} catch (JAXBException | XMLStreamException e) {
			throw new JaxbModelExecption(e);
		}
	}

	/**
	 * Marshall the root element into a dom4j Element.
	 * 
	 * @param model The root element
	 * @return The dom4j {@link Element} of root element
	 */
	public Optional<Element> marshal(T model) {

		try {
        	ByteArrayOutputStream baos = new ByteArrayOutputStream();
			jaxb.createMarshaller().marshal(model,baos);

        	SAXReader reader = new SAXReader();
        	
        	// The SAXReader here has no custom entity resolver, unlike Utils.readXML.
        	org.dom4j.Document doc = reader.read(new ByteArrayInputStream(baos.toByteArray()));
        	Element root = doc.getRootElement();
        	// Detached from its temporary document so the caller can add it to another tree.
        	root.detach();
            return Optional.of(root);
		} catch (FactoryConfigurationError | JAXBException | DocumentException e) {
			throw new JaxbModelExecption(e);
		}
	}
	
	
	/**
	 * 
	 * Marshall the root element into a byte[].
	 * 
	 * @param model The root element to marshall
	 * @return The XML representation of root element
	 */
	public byte[] marshalToBytes(T model) {

		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			Marshaller marshaller = jaxb.createMarshaller();
			marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE); // pretty print xml
			marshaller.marshal(model, out);
		    return out.toByteArray();
		} catch (Exception e) {
			throw new JaxbModelExecption(e);
		}
	}

}
