package de.lanritro.common;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;

/**
 * Supplies an icon as descriptor, image or path.
 */
public interface IconProvider {
	/**
	 * @return the image descriptor
	 */
	public ImageDescriptor getImageDescriptor();

	/**
	 * @return the image
	 */
	public Image getImage();

	/**
	 * @return the path to image
	 */
	public String getPath();
}
