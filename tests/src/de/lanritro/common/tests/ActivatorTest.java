/*
 * Checks, inside a running workbench where the host has already started the plug-in, that starting
 * it sets the shared instance and the static install, library and help fields, that stopping the
 * bundle clears the instance, and that logException writes to the platform log.
 */
package de.lanritro.common.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PlatformUI;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

import de.lanritro.common.CommonActivator;

/**
 * The host starts the plug-in; logging.
 */
public class ActivatorTest {

	@Test
	public void startSetsInstanceAndPaths() throws Exception {
		CommonActivator plugin = CommonActivator.getDefault();
		assertNotNull(plugin);
		assertEquals(CommonActivator.PLUGIN_ID, plugin.getBundle().getSymbolicName());
		// FileLocator.toFileURL turns the bundle's root entry into a local file URL, so root is
		// the directory the bundle runs from; the test expects no bin folder there.
		File root = new File(FileLocator.toFileURL(plugin.getBundle().getEntry("/")).getPath());
		assertFalse(new File(root, "bin").exists());
		assertEquals(root.getAbsolutePath(), CommonActivator.installPath);
		assertEquals(new File(root, "lib").getAbsolutePath(), CommonActivator.libPath);
		assertSame(PlatformUI.getWorkbench().getHelpSystem(), CommonActivator.helpSystem);
	}

	@Test
	public void stopClearsTheSharedInstance() throws Exception {
		Bundle bundle = CommonActivator.getDefault().getBundle();
		// The restart in finally is needed so later tests still find a started plug-in, even if
		// the null check fails.
		bundle.stop();
		try {
			assertNull(CommonActivator.getDefault());
		} finally {
			bundle.start();
		}
		assertSame(bundle, CommonActivator.getDefault().getBundle());
	}

	@Test
	public void logExceptionReachesThePlatformLog() {
		List<IStatus> logged = new ArrayList<>();
		// The listener receives every status logged platform-wide while registered, so removing it
		// in finally keeps it from collecting other tests' entries.
		ILogListener listener = (status, plugin) -> logged.add(status);
		Exception plain = new Exception("plain failure");
		IStatus own = new Status(IStatus.WARNING, "other.plugin", "own status");
		Platform.addLogListener(listener);
		try {
			CommonActivator.logException(plain);
			CommonActivator.logException(new CoreException(own));
		} finally {
			Platform.removeLogListener(listener);
		}
		// Exactly two entries means nothing else may log between the two calls.
		assertEquals(2, logged.size());
		assertEquals(CommonActivator.PLUGIN_ID, logged.get(0).getPlugin());
		assertEquals(IStatus.ERROR, logged.get(0).getSeverity());
		// A plain exception is wrapped in a new ERROR status under PLUGIN_ID that still holds the
		// same exception object.
		assertSame(plain, logged.get(0).getException());
		// A CoreException's own status is logged as the very same object, keeping its other
		// plug-in id and WARNING severity.
		assertSame(own, logged.get(1));
	}
}
