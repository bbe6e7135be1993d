/*
 * Checks that Export.toFileSystem writes, for a mode, the files of the contributors registered for
 * it under the target directory, and pins the mode rules of modesMatch. Bytes supplies an
 * in-memory contribution in mode "bytes" and Shipped a file of this test plug-in, read from the
 * classpath, in mode "files".
 */
package de.lanritro.common.tests;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import de.lanritro.common.exporter.BaseContributor;
import de.lanritro.common.exporter.ByteArrayContribution;
import de.lanritro.common.exporter.ContributorFromClasspath;
import de.lanritro.common.exporter.Export;

/**
 * Contributions collected from the extension point and written to disk, and the mode rules.
 */
public class ExportTest {

	/**
	 * Relative paths under the target directory where the contributions are written.
	 */
	private static final String BYTES = "out/bytes.txt";
	private static final String SHIPPED = "export/shipped.txt";

	/** Contributes bytes in mode "bytes"; named in plugin.xml. */
	public static class Bytes extends BaseContributor {
		public Bytes() {
			super("bytes", new ByteArrayContribution(BYTES, "from bytes".getBytes(UTF_8)));
		}
	}

	/** Contributes a file of this plug-in in mode "files"; named in plugin.xml. */
	public static class Shipped extends ContributorFromClasspath {
		public Shipped() {
			super("files", SHIPPED);
		}
	}

	@Test
	public void toFileSystemWritesTheContributionsOfTheMode(@TempDir Path dir) throws Exception {
		// Each mode writes into its own directory; the expected results are "bytes" gives only
		// BYTES, "files" only SHIPPED and the wildcard both.
		for (String mode : List.of("bytes", "files", Export.WILDCARD)) {
			Path target = dir.resolve(mode.equals(Export.WILDCARD) ? "all" : mode);
			Export.toFileSystem(mode, target.toFile());
			assertEquals(!mode.equals("files"), Files.exists(target.resolve(BYTES)), mode);
			assertEquals(!mode.equals("bytes"), Files.exists(target.resolve(SHIPPED)), mode);
		}
		assertEquals("from bytes", Files.readString(dir.resolve("all").resolve(BYTES)));
		// The trailing newline shows the shipped file is copied byte for byte.
		assertEquals("shipped with the test plug-in\n", Files.readString(dir.resolve("all").resolve(SHIPPED)));
	}

	@Test
	public void modesMatchWhenEqualOrWildcardAndNeverNull() {
		assertTrue(Export.modesMatch("a", "a"));
		assertFalse(Export.modesMatch("a", "b"));
		assertTrue(Export.modesMatch(Export.WILDCARD, "b"));
		assertTrue(Export.modesMatch("a", Export.WILDCARD));
		// Null throws in either position even against the wildcard, so the wildcard does not
		// excuse a null mode.
		assertThrows(NullPointerException.class, () -> Export.modesMatch(Export.WILDCARD, null));
		assertThrows(NullPointerException.class, () -> Export.modesMatch(null, Export.WILDCARD));
		// A contributor rejects a null mode when it is built.
		assertThrows(NullPointerException.class, () -> new ContributorFromClasspath(null, SHIPPED));
	}
}
