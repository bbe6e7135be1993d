/*
 * Checks small static helpers: the font cache, writing workspace files, copying streams, reading
 * and writing text with a charset, mapping MIME types to extensions and validating file names.
 * Each test is independent except that the workspace project "files" is reused when it already
 * exists.
 */
package de.lanritro.common.tests;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.junit.jupiter.api.Test;

import de.lanritro.common.CommonActivator;
import de.lanritro.common.EclipseToolbox;
import de.lanritro.common.FileNameValidator;
import de.lanritro.common.Toolbox;
import de.lanritro.common.Utils;

/**
 * Fonts, workspace files, streams and text, MIME types, file names.
 */
public class HelperTest {

	/**
	 * 7 mixed characters with two non-ASCII letters plus 2000 × 5 ASCII characters gives 10,007
	 * characters, so a helper that mangles non-ASCII text or stops after a short read fails.
	 */
	private static final String TEXT = "Grüße, " + "text ".repeat(2000);

	@Test
	public void initFontKeepsOneFontPerArguments() {
		// Equal name, height and style must return the same Font object, while a different style
		// gives a distinct one.
		Font bold = CommonActivator.initFont("Sans", 10, SWT.BOLD);
		assertSame(bold, CommonActivator.initFont("Sans", 10, SWT.BOLD));
		assertEquals(SWT.BOLD, bold.getFontData()[0].getStyle());
		assertNotSame(bold, CommonActivator.initFont("Sans", 10, SWT.NORMAL));
	}

	@Test
	public void updateEclipseFileCreatesThenReplaces() throws Exception {
		// The project is created only on the first run; open is called either way since an
		// existing project may be closed.
		IProject project = CommonActivator.getPluginWorkspace().getRoot().getProject("files");
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		IFile file = project.getFile("data.txt");
		// The byte-array overload creates the missing file, and the stream overload then replaces
		// the contents of the existing one.
		EclipseToolbox.updateEclipseFile(file, "created".getBytes(UTF_8));
		assertEquals("created", Utils.readInputStream(file.getContents(), "UTF-8"));
		EclipseToolbox.updateEclipseFile(file, new ByteArrayInputStream("replaced".getBytes(UTF_8)));
		assertEquals("replaced", Utils.readInputStream(file.getContents(), "UTF-8"));
	}

	@Test
	public void streamsAreCopiedWhole() throws IOException {
		byte[] bytes = TEXT.getBytes(UTF_8);
		assertArrayEquals(bytes, Toolbox.streamToArray(new ByteArrayInputStream(bytes)));
	}

	@Test
	public void textRoundTripsWithNamedAndDefaultCharset() throws IOException {
		// UTF-16 is a named charset; null and the empty string both stand for the platform
		// default, as the choice of name below shows.
		for (String charset : new String[] { "UTF-16", null, "" }) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			try (Writer writer = Toolbox.createWriter(charset, out)) {
				writer.write(TEXT);
			}
			byte[] bytes = out.toByteArray();
			String name = Toolbox.isNonEmptyString(charset) ? charset : Charset.defaultCharset().name();
			assertEquals(TEXT, new String(bytes, name));
			assertEquals(TEXT, Utils.readInputStream(new ByteArrayInputStream(bytes), charset));
			try (Reader reader = Toolbox.createReader(charset, new ByteArrayInputStream(bytes))) {
				// One spare char and a single read require the reader to deliver the whole text in
				// one call.
				char[] chars = new char[TEXT.length() + 1];
				assertEquals(TEXT, new String(chars, 0, reader.read(chars)));
			}
		}
	}

	@Test
	public void unknownCharsetThrows() {
		ByteArrayInputStream in = new ByteArrayInputStream(new byte[0]);
		// The reader and writer factories throw the unchecked UnsupportedCharsetException, whereas
		// readInputStream throws the checked UnsupportedEncodingException.
		assertThrows(UnsupportedCharsetException.class, () -> Toolbox.createReader("no-such-charset", in));
		assertThrows(UnsupportedCharsetException.class, () -> Toolbox.createWriter("no-such-charset", new ByteArrayOutputStream()));
		assertThrows(UnsupportedEncodingException.class, () -> Utils.readInputStream(in, "no-such-charset"));
	}

	@Test
	public void extensionFollowsMimeType() {
		// The cases pinned: html+xml gives .html, another +xml type gives .xml, text/csv falls
		// back to .txt and image/png has no extension.
		assertEquals(".html", Utils.getExtension("text/html+xml"));
		assertEquals(".xml", Utils.getExtension("application/atom+xml"));
		assertEquals(".txt", Utils.getExtension("text/csv"));
		assertNull(Utils.getExtension("image/png"));
	}

	@Test
	public void fileNamesFollowThePattern() {
		FileNameValidator validator = new FileNameValidator();
		// Leading dots, underscores, parentheses and hyphens are accepted.
		for (String name : List.of("a.b", "..x", "report_(1)-final")) {
			assertTrue(validator.isValid(name), name);
		}
		// Spaces, slashes, the empty name and a trailing dot are rejected.
		for (String name : List.of("a b", "a/b", "", "a.")) {
			assertFalse(validator.isValid(name), name);
		}
	}
}
