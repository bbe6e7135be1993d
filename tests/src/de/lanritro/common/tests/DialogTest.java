/*
 * Drives CommonActivator's message dialogs, showView and error report through the real workbench,
 * and checks that message bundles resolve. Each dialog call blocks, so DialogAnswerer's 50 ms
 * timer, started before the call, runs inside the dialog's event loop. It presses the queued
 * buttons in order and records each dialog's title and label text. Every test calls stop before
 * asserting, so the timer does not answer dialogs of later tests. The answerer takes the current
 * display, so these tests must run in the UI thread.
 */
package de.lanritro.common.tests;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.eclipse.jface.dialogs.IDialogConstants.CANCEL_LABEL;
import static org.eclipse.jface.dialogs.IDialogConstants.NO_LABEL;
import static org.eclipse.jface.dialogs.IDialogConstants.OK_LABEL;
import static org.eclipse.jface.dialogs.IDialogConstants.YES_LABEL;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IPageLayout;
import org.junit.jupiter.api.Test;

import de.lanritro.common.CommonActivator;
import de.lanritro.common.Company;
import de.lanritro.common.lang.CommonMessages;
import de.lanritro.common.p2.update.Messages;
import de.lanritro.common.tests.DialogAnswerer.Seen;

/**
 * Message dialogs, showing a view, the error report and the texts they show.
 */
public class DialogTest {

	/**
	 * Parent shell for each dialog, taken from the active workbench window.
	 */
	private final Shell shell = CommonActivator.getActiveWorkbenchShell();

	@Test
	public void confirmAndQuestionAreTrueOnlyForOkAndYes() {
		// One button is used per dialog in order: OK and Cancel answer the two confirms, Yes and
		// No the two questions, which fixes the order of the four assertions.
		DialogAnswerer dialogs = DialogAnswerer.answer(OK_LABEL, CANCEL_LABEL, YES_LABEL, NO_LABEL);
		assertTrue(CommonActivator.openConfirm(shell, "Confirm", "Go on?"));
		assertFalse(CommonActivator.openConfirm(shell, "Confirm", "Go on?"));
		assertTrue(CommonActivator.openQuestion(shell, "Question", "Really?"));
		assertFalse(CommonActivator.openQuestion(shell, "Question", "Really?"));
		// A count of 4 shows that each call opened exactly one dialog.
		assertEquals(4, dialogs.stop().size());
	}

	@Test
	public void errorAndInformationShowTitleAndMessage() {
		DialogAnswerer dialogs = DialogAnswerer.answer(OK_LABEL, OK_LABEL);
		CommonActivator.openError(shell, "Error title", "Error message");
		CommonActivator.openInformation(shell, "Information title", "Information message");
		List<Seen> seen = dialogs.stop();
		assertEquals("Error title", seen.get(0).title());
		// Text is every label joined with newlines, so the message is checked with contains, not
		// equals.
		assertTrue(seen.get(0).text().contains("Error message"));
		assertEquals("Information title", seen.get(1).title());
		assertTrue(seen.get(1).text().contains("Information message"));
	}

	@Test
	public void showViewOpensKnownViewAndReportsUnknownOne() {
		// A known view opens without any dialog, so no answerer is started for it.
		assertEquals(IPageLayout.ID_PROBLEM_VIEW, CommonActivator.showView(IPageLayout.ID_PROBLEM_VIEW, "Problems").getViewSite().getId());

		DialogAnswerer dialogs = DialogAnswerer.answer(OK_LABEL);
		// An unknown view id yields null and one error dialog, closed by OK.
		assertNull(CommonActivator.showView("no.such.view", "Missing View"));
		List<Seen> seen = dialogs.stop();
		assertEquals(1, seen.size());
		assertEquals(NLS.bind(CommonMessages.Core_view_error_title, "Missing View"), seen.get(0).title());
		assertTrue(seen.get(0).title().contains("Missing View"));
		assertTrue(seen.get(0).text().contains(NLS.bind(CommonMessages.Core_view_error_message, "Missing View")));
	}

	@Test
	public void errorReportAsksBeforeSending() throws Exception {
		Path mail = Path.of(System.getenv("MAILTO_FILE")); // written by the mail handler of tests/xdg
		Files.deleteIfExists(mail);
		// The first report is refused with No and the second accepted with Yes, so only the second
		// may reach the mail file, as the body check at the end confirms.
		DialogAnswerer dialogs = DialogAnswerer.answer(NO_LABEL, YES_LABEL);
		CommonActivator.sendErrorReport("first failure");
		CommonActivator.sendErrorReport("second & last #2\nfailure");
		List<Seen> seen = dialogs.stop();
		assertEquals(2, seen.size());
		// The question is the four message texts concatenated with nothing between them.
		assertEquals(CommonMessages.Core_errorReporter_title, seen.get(1).title());
		assertTrue(seen.get(1).text().contains(CommonMessages.Core_error_in_xsleasy + CommonMessages.Core_we_are_sorry
				+ CommonMessages.Core_help_diagnose + CommonMessages.Core_reportError_question));

		// Polls up to 100 times at 100 ms, about ten seconds, because the file appears after
		// sendErrorReport has returned.
		for (int wait = 0; wait < 100 && !Files.exists(mail); wait++) {
			Thread.sleep(100);
		}
		// The raw part keeps percent escapes, so splitting at ? and & yields address, subject and
		// body; the & and # of the body must arrive encoded, otherwise the split or the URI's
		// fragment would cut the body short.
		String[] link = new URI(Files.readString(mail)).getRawSchemeSpecificPart().split("[?&]");
		assertEquals(List.of(Company.EMAIL_SUPPORT, "subject", "body"), List.of(link[0], link[1].split("=")[0], link[2].split("=")[0]));
		// substring(8) drops "subject=" and, below, substring(5) drops "body=".
		assertEquals("Report Error / Bug", URLDecoder.decode(link[1].substring(8), UTF_8));
		String body = URLDecoder.decode(link[2].substring(5), UTF_8);
		// The report text is followed directly by the product label and ": ", with no separator.
		assertTrue(body.startsWith("second & last #2\nfailure" + CommonMessages.MainPreferencePage_Product + ": "), body);
		assertTrue(body.contains(CommonMessages.MainPreferencePage_OSName + ": " + System.getProperty("os.name")), body);
	}

	@Test
	public void textsThatJobsShowComeFromTheFiles() {
		for (String text : List.of(CommonMessages.Core_errorReporter_title, CommonMessages.Core_error_in_xsleasy,
				CommonMessages.Core_we_are_sorry, CommonMessages.Core_help_diagnose, CommonMessages.Core_reportError_question,
				CommonMessages.Core_view_error_title, CommonMessages.Core_view_error_message, CommonMessages.Editor_Name_Long,
				CommonMessages.MainPreferencePage_Product, CommonMessages.MainPreferencePage_ProductVersion,
				CommonMessages.MainPreferencePage_IDEName, CommonMessages.MainPreferencePage_IDEVersion,
				CommonMessages.MainPreferencePage_IDENL, CommonMessages.MainPreferencePage_OSName,
				CommonMessages.MainPreferencePage_OSArchitecture, CommonMessages.MainPreferencePage_OSVersion,
				Messages.UpdateAction_restartNowQuestion, Messages.UpdateAction_xsleasyUpdated,
				Messages.UpdateAction_need_to_restart, Messages.UpdateAction_check_for_update,
				Messages.UpdateAction_nothing_to_update, Messages.UpdateAction_information,
				Messages.P2Util_proceed_update_question, Messages.P2Util_update_available)) {
			// NLS fills a field whose key is missing from the properties file with a text starting
			// "NLS missing message", so this detects each unresolved message.
			assertFalse(text.startsWith("NLS missing message"), text);
		}
	}
}
