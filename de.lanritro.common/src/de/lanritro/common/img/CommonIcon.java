/*
 * Gives callers typed constants for the bundled icons, so that code working through IconProvider
 * can get an icon's descriptor, image or resource path without handling file names itself.
 */
package de.lanritro.common.img;

import de.lanritro.common.CommonActivator;
import de.lanritro.common.IconProvider;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Each constant names one image file under /icons/; its prefixed path is both the lookup key
 * passed to CommonActivator and what getPath returns.
 */
public enum CommonIcon implements IconProvider {

	FUNC_ADPTR_ICON_LARGE("PD_FunctionAdapter_48.png"),
	FUNC_ADPTR_ICON_NORMAL("PD_FunctionAdapter_32.png"),
	FUNC_ADPTR_ICON_SMALL("PD_FunctionAdapter_24.png"),
	FUNC_ADPTR_ICON_TINY("PD_FunctionAdapter_16.png"),
	MAPPING_ICON_LARGE("PD_Transformation.png"),
	FUNCTION_WIZARD_ICON("New_Adapter.png"),
	PIPELINE_ICON("pipeline_logo.png"),
	RUN_DISABLE("run16x16D.gif"),
	RUN_ENABLE("run16x16E.gif"),
	VARIABLE("variable.gif"),
	WARNING("warning.gif"),
	XML_ICON_LARGE("PD_DataArchive_48.png"),
	XML_ICON_NORMAL("PD_DataArchive_32.png"),
	XML_ICON_SMALL("PD_DataArchive_24.png"),
	XML_ICON_TINY("PD_DataArchive_16.png"),
	XML_VALIDATE("XMLValidate.png"),
	XML_WIZARD("New_XML.png"),
	XSL_EASY_ICON("xsl-easy-32.png"),
	XSL_EASY_LOGO("xsl-easy-130.png"),
	XSL_ICON("xsl.png"),
	XSLT("XSLT.gif"),
	XSLT_WIZARD("NewXSLT.png"),
	TABLE("table.png");
	
	private final String path;
	/**
	 * Instance field initializers run before the constructor body, so this prefix is already set
	 * when the constructor reads it.
	 */
	private final String iconsPath = "/icons/";

	private CommonIcon(String path) {
		// Example: WARNING stores "/icons/warning.gif".
		this.path = new StringBuilder(iconsPath).append(path).toString();
	}
	
	@Override
	public ImageDescriptor getImageDescriptor() {
		// Delegates to CommonActivator with the full prefixed path, not the bare file name.
		return CommonActivator.getImageDescriptor(path);
	}
	
	@Override
	public Image getImage() {
		// Uses the same prefixed path as getImageDescriptor, so both calls refer to the same file.
		return CommonActivator.getImage(path);
	}

	@Override
	public String getPath() {
		return path;
	}

}
