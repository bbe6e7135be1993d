package de.lanritro.common;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;

public class EclipseToolbox {

	
	/**
	 * Wraps the bytes in a stream and reuses the streaming overload.
	 */
	public static void updateEclipseFile(IFile file, byte[] content) throws CoreException {
		updateEclipseFile(file, new ByteArrayInputStream(content));
	}
	
	/**
	 * Updates the file in eclipse by streaming the file (thus reducing memory consumption).
	 * 
	 * @param file
	 * @param content
	 * @throws CoreException
	 */
	
	public static void updateEclipseFile(IFile file, InputStream content) throws CoreException {
		// FORCE writes even when the workspace copy is out of sync with the file system; create
		// fails if parent folders do not exist.
		if (file.exists()) {
			file.setContents(content, IResource.FORCE, null);
		} else {
			file.create(content, IResource.FORCE, null);
		}
	}


}
