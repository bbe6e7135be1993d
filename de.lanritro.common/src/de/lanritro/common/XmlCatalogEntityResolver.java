package de.lanritro.common;

import java.io.IOException;

import javax.xml.catalog.CatalogFeatures;
import javax.xml.catalog.CatalogFeatures.Feature;
import javax.xml.catalog.CatalogManager;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Resolves entities through the XML catalogs named by the standard setting
 * {@code javax.xml.catalog.files}. With no catalog named, or no match in them, it answers null.
 */
public class XmlCatalogEntityResolver implements EntityResolver {

	@Override
	public InputSource resolveEntity(String publicId, String systemId) throws SAXException, IOException {
		// The property is read on every call, so setting it later takes effect for the next
		// entity.
		if (!Toolbox.isNonEmptyString(System.getProperty(Feature.FILES.getPropertyName()))) {
			return null;
		}
		// The catalogs are read from the setting on every call; "continue" answers null for no match.
		CatalogFeatures features = CatalogFeatures.builder().with(Feature.RESOLVE, "continue").build(); //$NON-NLS-1$
		// A new resolver is built for each entity lookup; nothing is cached between calls.
		return CatalogManager.catalogResolver(features).resolveEntity(publicId, systemId);
	}
}
