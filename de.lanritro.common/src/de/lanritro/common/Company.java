/*
 * Holds contact details as string constants; EMAIL_SUPPORT is the recipient of the mailto link
 * that CommonActivator.sendErrorReport opens.
 */
package de.lanritro.common;

public class Company {

	public static final String NAME = "Example Company";
	public static final String STREET = "Example Street 1";
	public static final String CITY = "Example City";
	public static final String ZIP_CODE = "00000";
	public static final String PHONE = "+00 000 000000-0";
	public static final String FAX = "+00 000 000000-1";
	public static final String EMAIL_SUPPORT = "support@company.example";
	public static final String EMAIL_INFO = "info@company.example";

}
