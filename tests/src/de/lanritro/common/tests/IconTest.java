/*
 * Checks every CommonIcon value: its path lies under /icons/, the plug-in bundle holds an entry at
 * that path, its image descriptor yields image data, and getImage hands back the same undisposed
 * Image when called a second time.
 */
package de.lanritro.common.tests;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.eclipse.swt.graphics.Image;
import org.junit.jupiter.api.Test;

import de.lanritro.common.CommonActivator;
import de.lanritro.common.img.CommonIcon;

/**
 * Every icon is a file of the plug-in, with a descriptor and one cached image.
 */
public class IconTest {

	@Test
	public void everyIconLoadsOnceFromThePlugin() {
		for (CommonIcon icon : CommonIcon.values()) {
			assertTrue(icon.getPath().startsWith("/icons/"), icon.getPath());
			assertNotNull(CommonActivator.getDefault().getBundle().getEntry(icon.getPath()), icon.getPath());
			// Zoom 100 is the base size, so this loads the file's own pixels through the
			// descriptor rather than through the cached image.
			assertNotNull(icon.getImageDescriptor().getImageData(100), icon.getPath());
			Image image = icon.getImage();
			assertFalse(image.isDisposed());
			assertSame(image, icon.getImage());
		}
	}
}
