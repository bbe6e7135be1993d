package de.lanritro.common;

import de.lanritro.common.lang.CommonMessages;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.window.Window;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.graphics.Device;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.program.Program;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Version;

/**
 * Activator of this plug-in, holding the shared instance and the static dialog, logging, font and
 * path helpers used across the product.
 */
public class CommonActivator extends AbstractUIPlugin {
	/**
	 * Keyed by "[name,height,style]" so each distinct font is created once; fonts are never
	 * disposed here and live as long as the map.
	 */
	private static Map<String, Font> fonts = new HashMap<String, Font>();
	public final static Map<String, Image> imageMap = new HashMap<String, Image>();


	private static final String NEXT_LINE = "\n";
	private static final String OS_VERSION = "os.version";
	private static final String OS_NAME = "os.name";

	public static IWorkbenchHelpSystem helpSystem;
	/** The context that the start receives, for service lookups. */
	public static BundleContext bundleContext;
	public static String installPath;
	public static String libPath;

	public static final File TMP_FILE = new File(System.getProperty("java.io.tmpdir"), "XE");

	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "de.lanritro.common"; //$NON-NLS-1$
	// -----------------------------------------------------------------------------------------------------------
	// - Error Codes
	// -----------------------------------------------------------------------------------------------------------
	/** The state constant for the derived property. */
	public static final int DERIVED_FILE = 5;
	/** The state constant for a failed validation */
	public static final int STATE_VALIDATION_FAILED = 4;
	/** The state constant for a failure during charset mapping */
	public static final int CHARSET_MAPPING_FAILED = 3;
	// -----------------------------------------------------------------------------------------------------------

	// The shared instance
	private static CommonActivator plugin;

	/**
	 * The constructor
	 */
	public CommonActivator() {
		// Keeps the first instance as the shared one until start() assigns it explicitly.
		if (plugin == null) {
			plugin = this;
		}
	}

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Overwrites whatever the constructor kept, so the started instance is always the one
		// getDefault() returns.
		plugin = this;
		bundleContext = context;
		URL url = getBundle().getEntry("/");

		// toFileURL unpacks a jarred bundle to disk if needed, so url.getPath() names a real
		// directory that File can use.
		url = FileLocator.toFileURL(url);
		File file = new File(url.getPath(), "bin");

		// installPath becomes the bundle's "bin" folder when it exists, otherwise the bundle root.
		if (file.exists()) {
			// prefer the bin folder when the bundle has one
			installPath = file.getAbsolutePath();
		} else {
			installPath = new File(url.getPath()).getAbsolutePath();
		}

		// libPath always points at "lib" under the bundle root, whether or not that folder exists.
		libPath = new File(url.getPath(), "lib").getAbsolutePath();

		helpSystem = getWorkbench().getHelpSystem();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		// After stop, getDefault() returns null: log() will then throw, while logException() and
		// getActiveWorkbenchWindow() check for null and do nothing.
		plugin = null;
		super.stop(context);

	}

	/**
	 * Returns the shared instance
	 * 
	 * @return
	 */
	public static CommonActivator getDefault() {
		return plugin;
	}

	/**
	 * log status in log file of current plugin
	 * 
	 * @param status
	 */
	public static void log(IStatus status) {
		// Throws NullPointerException if called before start or after stop; logException guards
		// against that.
		getDefault().getLog().log(status);
	}

	/**
	 * show the view
	 * 
	 * @param viewID
	 * @param name
	 * @return
	 */
	public static IViewPart showView(String viewID, String name) {
		// Needs an active window and page; called with none open, this fails before showView is
		// tried.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
		IViewPart viewPart = null;

		try {
			viewPart = page.showView(viewID);
		} catch (PartInitException e) {
			// On failure the user sees an error dialog naming the view, the exception is logged,
			// and null is returned.
			CommonActivator.openError(CommonActivator.getActiveWorkbenchShell(), NLS.bind(CommonMessages.Core_view_error_title, name), NLS.bind(CommonMessages.Core_view_error_message, name));
			CommonActivator.logException(e);
		}

		return viewPart;
	}

	/**
	 * @return Shell workbench shell
	 */
	public static Shell getActiveWorkbenchShell() {
		IWorkbenchWindow workBenchWindow = getActiveWorkbenchWindow();

		if (workBenchWindow == null) {
			return null;
		}

		return workBenchWindow.getShell();
	}

	/**
	 * log exception
	 * 
	 * @param e
	 */
	public static void logException(Throwable e) {
		IStatus status;
		if (e instanceof CoreException) {
			status = ((CoreException) e).getStatus();
		} else {
			// Anything that is not a CoreException is wrapped as an ERROR status under this
			// plugin's id.
			status = new Status(Status.ERROR, PLUGIN_ID, e.getMessage(), e);
		}

		if (getDefault() != null) {
			getDefault().getLog().log(status);
		}
	}

	/**
	 * @return IWorkbenchWindow
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		if (plugin == null) {
			return null;
		}
		IWorkbench workBench = plugin.getWorkbench();

		if (workBench == null) {
			return null;
		}

		return workBench.getActiveWorkbenchWindow();
	}

	/**
	 * Prefers the display of the calling UI thread; from any other thread it falls back to the
	 * workbench display, and with no workbench it throws an SWT invalid-thread-access error.
	 */
	private static Device getDisplay() {
		if (Display.getCurrent() != null) {
			return Display.getCurrent();
		} else if (PlatformUI.isWorkbenchRunning()) {
			return PlatformUI.getWorkbench().getDisplay();
		}
		throw new SWTError(SWT.ERROR_THREAD_INVALID_ACCESS);
	}

	/**
	 * Gets the plug-in's workspace.
	 * 
	 * @return the workspace
	 */
	public static IWorkspace getPluginWorkspace() {
		return ResourcesPlugin.getWorkspace();
	}

	/**
	 * Returns the descriptor of an image file inside this plug-in.
	 * 
	 * @param path the file's path inside the plug-in, e.g. "/icons/table.png"
	 * @return the image descriptor, or null if the file does not exist
	 */
	public static ImageDescriptor getImageDescriptor(String path) {
		return imageDescriptorFromPlugin(PLUGIN_ID, path);
	}

	/**
	 * Returns the image of a file inside this plug-in, created once and then served from imageMap.
	 * 
	 * @param path the file's path inside the plug-in, e.g. "/icons/table.png"
	 * @return the image
	 */
	public static Image getImage(String path) {
		return imageMap.computeIfAbsent(path, key -> getImageDescriptor(key).createImage());
	}

	public static Font initFont(String name, int height, int style) {
		String key = "[" + name + "," + height + "," + style + "]";

		// Example: initFont("Arial", 10, SWT.BOLD) builds the key "[Arial,10,1]"; a second call
		// with the same values returns the cached Font.
		if (!fonts.containsKey(key)) {
			fonts.put(key, new Font(getDisplay(), name, height, style));
		}
		return fonts.get(key);
	}

	/**
	 * Open error report window
	 * 
	 * @param message the error text to put into the mail body
	 */
	public static void sendErrorReport(String message) {
		MessageDialog dialog = new MessageDialog(
				getActiveWorkbenchShell(),
				CommonMessages.Core_errorReporter_title,
				null, CommonMessages.Core_error_in_xsleasy
						+ CommonMessages.Core_we_are_sorry
						+ CommonMessages.Core_help_diagnose
						+ CommonMessages.Core_reportError_question,
				MessageDialog.QUESTION,
				new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
		// The YES button is index 0, which equals Window.OK, so OK here means the user chose Yes.
		if (dialog.open() == Window.OK) {
			// The subject, message and platform info go into the mailto link URL-encoded; the system
			// mail client is started through the OS.
			Program.launch("mailto:" + Company.EMAIL_SUPPORT + "?subject=" + encode("Report Error / Bug") + "&body=" + encode(message + getPlatformInfo(CommonActivator.PLUGIN_ID)));
		}
	}

	/**
	 * Encodes a text for a mailto link, where a space is %20 and not +.
	 */
	private static String encode(String text) {
		return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
	}

	private static Version getVersion(String pluginId) {
		Bundle bundle = Platform.getBundle(pluginId);
		if (bundle == null) {
			return null;
		}

		// Returns null when the bundle is not installed; callers print that as "null".
		return new Version(bundle.getHeaders().get("Bundle-Version"));
	}

	@SuppressWarnings("resource")
	private static String getPlatformInfo(String PluginID) {
		StringWriter stringWriter = new StringWriter(250);
		PrintWriter writer = new PrintWriter(stringWriter);

		// Fetch information about the product
		writer.print(CommonMessages.MainPreferencePage_Product + ": " + CommonMessages.Editor_Name_Long + NEXT_LINE);
		// Assumes the given bundle and a running product exist; otherwise this line throws
		// NullPointerException.
		writer.print(CommonMessages.MainPreferencePage_ProductVersion + ": " + Platform.getBundle(PluginID).getHeaders().get("Bundle-Version") + NEXT_LINE);
		writer.print(CommonMessages.MainPreferencePage_IDEName + ": " + Platform.getProduct().getName() + NEXT_LINE);
		writer.print(CommonMessages.MainPreferencePage_IDEVersion + ": " + getVersion(Platform.getProduct().getDefiningBundle().getSymbolicName()) + NEXT_LINE);
		writer.print(CommonMessages.MainPreferencePage_IDENL + ": " + Platform.getNL() + NEXT_LINE);
		writer.print(CommonMessages.MainPreferencePage_OSName + ": " + System.getProperty(OS_NAME) + NEXT_LINE);
		writer.print(CommonMessages.MainPreferencePage_OSArchitecture + ": " + Platform.getOSArch() + NEXT_LINE);
		writer.print(CommonMessages.MainPreferencePage_OSVersion + ": " + System.getProperty(OS_VERSION) + NEXT_LINE);

		String platformInfo = stringWriter.toString();
		// Closing the StringWriter is a no-op; the text is taken before the writers are closed.
		Utils.closeWriter(stringWriter);
		Utils.closeWriter(writer);

		return platformInfo;
	}

	/**
	 * Opens a confirm (OK/Cancel) dialog based on the passed information.
	 *
	 * @param parent the parent shell of the dialog, or null if none
	 * @param title the dialog's title, or null if none
	 * @param message the message text
	 * @return <code>true</code> if the user presses the confirm button, <code>false</code> otherwise
	 */
	public static boolean openConfirm(Shell parent, String title, String message) {
		return openConfirm(parent, null, title, message);
	}

	/**
	 * Opens a confirm (OK/Cancel) dialog with the given title image.
	 *
	 * @param parent the parent shell of the dialog, or null if none
	 * @param image the dialog's title image, or null for the default one
	 * @param title the dialog's title, or null if none
	 * @param message the message text
	 * @return <code>true</code> if the user presses the confirm button, <code>false</code> otherwise
	 */
	public static boolean openConfirm(Shell parent, Image image, String title, String message) {
		MessageDialog dialog = new MessageDialog(parent, title, image, message, MessageDialog.QUESTION,
				new String[] { IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL }, 0);

		// Button 0 (OK) maps to Window.OK, so only OK returns true; Cancel or closing the dialog
		// returns false.
		if (dialog.open() == Window.OK) {
			return true;
		}
		return false;
	}

	/**
	 * Opens a standard error dialog box based on the passed information.
	 *
	 * @param parent the parent shell of the dialog, or null if none
	 * @param title the dialog's title, or null if none
	 * @param message the message text
	 */
	public static void openError(Shell parent, String title, String message) {
		MessageDialog dialog = new MessageDialog(parent, title, null, message, MessageDialog.ERROR,
				new String[] { IDialogConstants.OK_LABEL }, 0);
		dialog.open();
	}

	/**
	 * Opens a standard information dialog box based on the passed information.
	 *
	 * @param parent the parent shell of the dialog, or null if none
	 * @param title the dialog's title, or null if none
	 * @param message the message
	 */
	public static void openInformation(Shell parent, String title, String message) {
		openInformation(parent, null, title, message);
	}

	/**
	 * Opens a standard information dialog box with the given title image.
	 *
	 * @param parent the parent shell of the dialog, or null if none
	 * @param image the dialog's title image, or null for the default one
	 * @param title the dialog's title, or null if none
	 * @param message the message
	 */
	public static void openInformation(Shell parent, Image image, String title, String message) {
		MessageDialog dialog = new MessageDialog(parent, title, image, message, MessageDialog.INFORMATION,
				new String[] { IDialogConstants.OK_LABEL }, 0);
		dialog.open();
	}

	/**
	 * Opens a question (yes/no) dialog based on the passed information.
	 *
	 * @param parent the parent shell of the dialog, or null if none
	 * @param title the dialog's title, or null if none
	 * @param message the message text
	 * @return <code>true</code> if the user presses the Yes button, <code>false</code> otherwise
	 */
	public static boolean openQuestion(Shell parent, String title, String message) {
		return openQuestion(parent, null, title, message);
	}

	/**
	 * Opens a question (yes/no) dialog with the given title image.
	 *
	 * @param parent the parent shell of the dialog, or null if none
	 * @param image the dialog's title image, or null for the default one
	 * @param title the dialog's title, or null if none
	 * @param message the message text
	 * @return <code>true</code> if the user presses the Yes button, <code>false</code> otherwise
	 */
	public static boolean openQuestion(Shell parent, Image image, String title, String message) {
		MessageDialog dialog = new MessageDialog(parent, title, image, message, MessageDialog.QUESTION,
				new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
		// Yes is button 0, so it returns true; No or closing the dialog returns false.
		if (dialog.open() == Window.OK) {
			return true;
		}
		return false;
	}
}
