package de.lanritro.common;

import de.lanritro.common.lang.CommonMessages;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.URL;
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
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.Bundle;
import org.osgi.framework.BundleContext;
import org.osgi.framework.Constants;
import org.osgi.framework.Version;

/**
 * Activator of this plug-in, holding the shared instance and the static dialog, logging, font and
 * path helpers used across the product.
 */
public class CommonActivator extends AbstractUIPlugin {
	
	/**
	 * Cache of fonts keyed by name, height and style. Entries are never disposed here, so each
	 * distinct key holds one native font for the life of the process.
	 */
	private static Map<String, Font> fonts = new HashMap<String, Font>(); 
	public final static Map<String, Image> imageMap = new HashMap<>();
	private static final String NEXT_LINE = "\n"; //$NON-NLS-1$
	private static final String OS_VERSION = "os.version"; //$NON-NLS-1$
	private static final String OS_NAME = "os.name"; //$NON-NLS-1$
	public static String installPath;
	public static String libPath;
	public static final File TMP_FILE = new File(System.getProperty("java.io.tmpdir"), "XE");	//$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * The plug-in ID
	 */
	public static final String PLUGIN_ID = "de.lanritro.common"; //$NON-NLS-1$

	/** The state constant for the derived property. */
	public static final int DERIVED_FILE = 5;
	
	/** The state constant for a failed validation */
	public static final int STATE_VALIDATION_FAILED = 4;
	
	/** The state constant for a failure during charset mapping */
	public static final int CHARSET_MAPPING_FAILED = 3;
	
	// The shared instance
	private static CommonActivator plugin;
	
	/**
	 * The constructor
	 */
	public CommonActivator() {
		super();
		// Keeps the first instance created, so getDefault works before start has run.
		if(plugin==null) plugin= this;
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception{
		super.start(context);
		// Overwrites whatever the constructor set, so after start the running instance is always
		// the shared one.
		plugin = this;

		URL url = getBundle().getEntry("/"); //$NON-NLS-1$
		// getEntry returns a bundle URL; toFileURL turns it into a file URL so getPath gives a
		// usable file system path, for example when the bundle is a jar.
		url = FileLocator.toFileURL(url);

		// Prefers the "bin" folder as the install path when it exists and falls back to the bundle
		// root otherwise.
		File file = new File(url.getPath(), "bin"); //$NON-NLS-1$
		if(file.exists())
			installPath = file.getAbsolutePath();
		else
			installPath = new File(url.getPath()).getAbsolutePath();
	    
		// libPath is always derived, whether or not the "lib" folder exists.
		libPath = new File(url.getPath(), "lib").getAbsolutePath(); //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// Cleared before super.stop, so the static helpers stop using the instance from here on;
		// logException and getActiveWorkbenchWindow check for null, but log does not.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 */
	public static CommonActivator getDefault() {
		return plugin;
	}
	
	public static void log(IStatus status) {
		// Throws NullPointerException when called before start or after stop, unlike logException,
		// which skips logging then.
		getDefault().getLog().log(status);
	}
	
	/**
	 * Returns a view for the given view id. If the view is not visible, it will
	 * be shown. Returns null if an error has occurred.
	 * 
	 * @param viewID id of view to return
	 * @param name the view's name
	 * @return the view or null
	 */
	public static IViewPart showView(String viewID, String name) {
		// Assumes a workbench with an active window and page; with no active window this line
		// throws NullPointerException instead of returning null.
		IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage();
		
		IViewPart part = null;
		
		try{
			part = page.showView(viewID);
		}catch (PartInitException e){
			// On failure the user sees an error dialog and the exception is logged; the method
			// then returns null.
			openError(getActiveWorkbenchShell(),
					NLS.bind(CommonMessages.Core_view_error_title, name), 
					NLS.bind(CommonMessages.Core_view_error_message, name)); 
			logException(e);
		}
		
		return part;
	}

	/**
	 * Returns the active workbench shell or <code>null</code> if none.
	 *
	 * @return the active workbench shell or <code>null</code> if none
	 */
	public static Shell getActiveWorkbenchShell() {
		IWorkbenchWindow window = getActiveWorkbenchWindow();
		if (window == null)
			return null;
		return window.getShell();
	}
	
	/**
	 * Logs the throwable (by wrapping it into an IStatus or extracting an IStatus from 
	 * it and then using getDefault().getLog()).
	 */
	public static void logException(Throwable e){
		IStatus status;
		// A CoreException already carries a status, so it is logged as is; any other throwable is
		// wrapped as an ERROR status for this plug-in.
		if (e instanceof CoreException)
			status= ((CoreException) e).getStatus();
		else
			status= new Status(IStatus.ERROR, PLUGIN_ID, e.getMessage(), e);
		if (CommonActivator.getDefault() != null)
			CommonActivator.getDefault().getLog().log(status);
	}
	
	/**
	 * Returns the active workbench window or <code>null</code>.
	 * 
	 * @return the active workbench window or <code>null</code>
	 */
	public static IWorkbenchWindow getActiveWorkbenchWindow() {
		// Returns null rather than throwing when the plug-in is not started.
		if (plugin == null)
			return null;
		IWorkbench workbench = plugin.getWorkbench();
		if (workbench == null)
			return null;
		return workbench.getActiveWorkbenchWindow();
	}
	
	private static Device getDisplay() {
		// Uses the current thread's display on the UI thread. Otherwise it uses the workbench
		// display, and with no workbench running it fails as an invalid thread access.
		if(Display.getCurrent() != null)
			return Display.getCurrent();
		else if(PlatformUI.isWorkbenchRunning())
			return PlatformUI.getWorkbench().getDisplay();
		else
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

	public static Font initFont(String fontName,int height,int style){
		// Builds the cache key, e.g. "[Arial,10,1]" for Arial, height 10, style 1. Equal arguments
		// always return the same Font instance.
		String font = "["+fontName+","+height+","+style+"]";
		if(!fonts.containsKey(font))
			fonts.put(font,new Font(getDisplay(),fontName,height,style));
		return fonts.get(font);
	}
	
	/**
	 * Open error report window
	 * 
	 * @param stack the error text to put into the mail body
	 */
	public static void sendErrorReport(String stack) {
		MessageDialog dlg = new MessageDialog(CommonActivator.getActiveWorkbenchShell(),
				CommonMessages.Core_errorReporter_title, null,
				CommonMessages.Core_error_in_xsleasy+
				CommonMessages.Core_we_are_sorry+
				CommonMessages.Core_help_diagnose+
				CommonMessages.Core_reportError_question,
				MessageDialog.QUESTION, new String[] { 
						IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
		
		// The Yes button is index 0, the same value as Window.OK, so this is true only when the
		// user answers Yes.
		if (dlg.open() == Window.OK) {
			// The stack text and platform info are appended as they are, with no URL encoding, so
			// special characters pass straight into the mailto URL.
			Program.launch("mailto:support@vendor.example" //$NON-NLS-1$
					+ "?subject=Report Error / Bug" + "&body=" + stack //$NON-NLS-1$ //$NON-NLS-2$
					+ CommonActivator.getPlatformInfo(CommonActivator.PLUGIN_ID));
		}
	}
	
	private static Version getVersion(String pluginId) {
		Bundle bundle = Platform.getBundle(pluginId);
		if (bundle == null)
			return null;
		// Reads the raw Bundle-Version header; a missing header gives null, and new Version(null)
		// throws.
		String version = (String) bundle.getHeaders().get(Constants.BUNDLE_VERSION);
		return new Version(version);
	}
	
	private static String getPlatformInfo(String PluginID) {
		
		// The initial size of 250 is only a capacity hint for the buffer.
		try (StringWriter stackTrace = new StringWriter(250);
				PrintWriter printWriter = new PrintWriter(stackTrace);) {
			
			printWriter.print(CommonMessages.MainPreferencePage_Product + ": " //$NON-NLS-1$
					+ CommonMessages.Editor_Name_Long + NEXT_LINE);

			printWriter.print(CommonMessages.MainPreferencePage_ProductVersion + ": " //$NON-NLS-1$
					+ (String) Platform.getBundle(PluginID).getHeaders().get(Constants.BUNDLE_VERSION) + NEXT_LINE);

			printWriter.print(CommonMessages.MainPreferencePage_IDEName + ": " //$NON-NLS-1$
					+ Platform.getProduct().getName() + NEXT_LINE);

			printWriter.print(CommonMessages.MainPreferencePage_IDEVersion + ": " //$NON-NLS-1$
					+ getVersion(Platform.getProduct().getDefiningBundle().getSymbolicName()) + NEXT_LINE);

			printWriter.print(CommonMessages.MainPreferencePage_IDENL + ": " //$NON-NLS-1$
					+ Platform.getNL() + NEXT_LINE);

			printWriter.print(CommonMessages.MainPreferencePage_OSName + ": " //$NON-NLS-1$
					+ System.getProperty(OS_NAME) + NEXT_LINE);

			printWriter.print(CommonMessages.MainPreferencePage_OSArchitecture + ": " //$NON-NLS-1$
					+ Platform.getOSArch() + NEXT_LINE);

			printWriter.print(CommonMessages.MainPreferencePage_OSVersion + ": " //$NON-NLS-1$
					+ System.getProperty(OS_VERSION) + NEXT_LINE);

			String stackTraceString = stackTrace.toString();
			return stackTraceString;
		} catch (IOException e) {
			CommonActivator.logException(e);
		}
		return null;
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
		MessageDialog dialog = new MessageDialog(parent, title, null, // accept the default window icon
				message, MessageDialog.QUESTION, new String[] {IDialogConstants.OK_LABEL, IDialogConstants.CANCEL_LABEL}, 0); // ok is the default
		// Index 0 is the first button, OK.
		if (dialog.open() == 0){return true;}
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
		MessageDialog dialog = new MessageDialog(parent, title, null, // accept the default window icon
				message, MessageDialog.ERROR, new String[] { IDialogConstants.OK_LABEL }, 0); // ok is the default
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
		MessageDialog dialog = new MessageDialog(parent, title, null, // accept the default window icon
				message, MessageDialog.INFORMATION, new String[] { IDialogConstants.OK_LABEL }, 0); // ok is the default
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
		MessageDialog dialog = new MessageDialog(parent, title, null, //accept the default window icon
				message, MessageDialog.QUESTION, new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0); // yes is the default
		// Index 0 is Yes; closing the dialog another way gives a different value and so counts as
		// No.
		if (dialog.open() == 0) {
			return true;
		}
    	return false;
 	}
}
