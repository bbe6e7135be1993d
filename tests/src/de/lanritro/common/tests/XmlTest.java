/*
 * Tests Utils.readXML on a document whose only content is an external entity, the element type
 * checks of Utils.castList and workList, and a JaxbModel round trip for Item through a dom4j
 * Element, bytes and a DOM document. The entity test writes its files into a temporary directory
 * and sets the catalog system property only around the second read.
 */
package de.lanritro.common.tests;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.parsers.DocumentBuilderFactory;

import org.dom4j.Element;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.lanritro.common.Utils;
import de.lanritro.common.jaxbmodel.JaxbModel;
import de.lanritro.common.jaxbmodel.JaxbModelExecption;

/**
 * XML reading and the JAXB model.
 */
public class XmlTest {

	/**
	 * The root's text is a single reference to an external entity, which the catalog written in
	 * the test maps to a local file.
	 */
	private static final String DOC = "<!DOCTYPE r [<!ENTITY e SYSTEM \"http://example.invalid/e.txt\">]><r>&e;</r>";

	/** A small JAXB class. */
	@XmlRootElement(name = "item")
	public static class Item {
		/**
		 * name is required, so XML without it must fail to unmarshal; count is bound as a public
		 * field without an annotation.
		 */
		@XmlElement(required = true)
		public String name;
		public int count;
	}

	@Test
	public void readXmlResolvesEntitiesOnlyThroughCatalogs(@TempDir Path dir) throws Exception {
		Path file = Files.writeString(dir.resolve("doc.xml"), DOC);
		// Without a catalog the entity is not fetched and expands to nothing, leaving the root's
		// text empty.
		assertEquals("", Utils.readXML(file.toFile()).getRootElement().getText());

		Path entity = Files.writeString(dir.resolve("e.txt"), "resolved");
		Path catalog = Files.writeString(dir.resolve("catalog.xml"),
				"<catalog xmlns=\"urn:oasis:names:tc:entity:xmlns:xml:catalog\"><system systemId=\"http://example.invalid/e.txt\" uri=\""
						+ entity.toUri() + "\"/></catalog>");
		// javax.xml.catalog.files is the JDK's catalog property; clearing it in finally keeps it
		// from reaching other tests.
		System.setProperty("javax.xml.catalog.files", catalog.toUri().toString());
		try {
			assertEquals("resolved", Utils.readXML(new ByteArrayInputStream(DOC.getBytes(UTF_8))).getRootElement().getText());
		} finally {
			System.clearProperty("javax.xml.catalog.files");
		}
	}

	@Test
	public void castListChecksEveryElementBeforeAnyWork() {
		List<Object> good = List.of("a", "b");
		List<String> typed = Utils.castList(String.class, good);
		assertEquals(good, typed);

		List<String> seen = new ArrayList<>();
		// The second element is an Integer; the throw with seen still empty shows the consumer
		// never ran, not even for "a".
		assertThrows(ClassCastException.class, () -> Utils.workList(String.class, List.of("a", 1), seen::add));
		assertTrue(seen.isEmpty());
	}

	@Test
	public void jaxbModelRoundTrips() throws Exception {
		JaxbModel<Item> model = new JaxbModel<Item>(Item.class) {
		};
		Item item = new Item();
		item.name = "box";
		item.count = 3;
		Element element = model.marshal(item).get();
		assertEquals("box", element.elementText("name"));
		byte[] bytes = model.marshalToBytes(item);
		// The serialized bytes are indented with four spaces per level.
		assertTrue(new String(bytes, UTF_8).contains("\n    <name>box</name>"));

		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		factory.setNamespaceAware(true);
		// Three inputs, the dom4j element, a namespace-aware DOM document parsed from the bytes
		// and the raw byte stream, must each give back both fields.
		for (Item back : List.of(model.unmarshal(element).get(),
				model.unmarshal(factory.newDocumentBuilder().parse(new ByteArrayInputStream(bytes))).get(),
				model.unmarshal(new ByteArrayInputStream(bytes)).get())) {
			assertEquals("box", back.name);
			assertEquals(3, back.count);
		}

		// The item lacks the required name, so unmarshalling must throw JaxbModelExecption.
		assertThrows(JaxbModelExecption.class,
				() -> model.unmarshal(new ByteArrayInputStream("<item><count>1</count></item>".getBytes(UTF_8))));
	}
}
