package de.lanritro.common.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;

import de.lanritro.common.CommonActivator;

/**
 * J1: the host starts the plug-in.
 */
public class ActivatorTest {

	@Test
	public void startSetsInstanceAndPaths() throws Exception {
		CommonActivator plugin = CommonActivator.getDefault();
		assertNotNull(plugin);
		assertEquals(CommonActivator.PLUGIN_ID, plugin.getBundle().getSymbolicName());
		File root = new File(FileLocator.toFileURL(plugin.getBundle().getEntry("/")).getPath());
		assertFalse(new File(root, "bin").exists());
		assertEquals(root.getAbsolutePath(), CommonActivator.installPath);
		assertEquals(new File(root, "lib").getAbsolutePath(), CommonActivator.libPath);
		assertSame(PlatformUI.getWorkbench().getHelpSystem(), CommonActivator.helpSystem);
	}
}
