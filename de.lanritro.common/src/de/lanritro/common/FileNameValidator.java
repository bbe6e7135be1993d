/*
 * Matches the whole name against one pattern, so empty names and names ending in a dot fail.
 */
package de.lanritro.common;

import java.util.regex.Pattern;

public class FileNameValidator {
	private static final String FILENAME_PATTERN = "^(\\.*[_\\-\\+\\(\\)%!&\\[\\]\\{\\}=\\w]++)+$";

	public boolean isValid(String fileName) {
		return Pattern.matches(FILENAME_PATTERN, fileName);

	}

}
