package de.lanritro.common.tests;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Answers the message dialogs that the code under test opens in the UI thread, pressing the given
 * buttons in order (a dialog beyond them is closed), and records what each dialog showed.
 */
final class DialogAnswerer implements Runnable {

	/** What one dialog showed: its title, title image and the texts of its labels. */
	record Seen(String title, Image image, String text) {
	}

	/**
	 * Display.getCurrent gives null off the UI thread, so answer must be called in the UI thread.
	 */
	private final Display display = Display.getCurrent();
	private final Deque<String> buttons;
	private final List<Seen> seen = new ArrayList<>();
	private boolean stopped;

	private DialogAnswerer(String... buttons) {
		this.buttons = new ArrayDeque<>(List.of(buttons));
	}

	/** Starts answering the next dialogs with the buttons labelled so. */
	static DialogAnswerer answer(String... buttons) {
		DialogAnswerer answerer = new DialogAnswerer(buttons);
		// Polls every 50 ms. The timer fires while the modal dialog under test runs its own event
		// loop.
		answerer.display.timerExec(50, answerer);
		return answerer;
	}

	/** Stops answering and returns the dialogs seen. */
	List<Seen> stop() {
		// This only sets the flag. The next timer run returns without rescheduling, which ends the
		// polling.
		stopped = true;
		return seen;
	}

	@Override
	public void run() {
		if (stopped) {
			return;
		}
		for (Shell shell : display.getShells()) {
			if (shell.isVisible() && shell.getData() instanceof MessageDialog) {
				StringBuilder text = new StringBuilder();
				// Once the buttons are used up, a null label matches no button, so the dialog is
				// closed.
				Button button = find(shell, buttons.isEmpty() ? null : buttons.poll(), text);
				seen.add(new Seen(shell.getText(), shell.getImage(), text.toString()));
				if (button != null) {
					button.notifyListeners(SWT.Selection, new Event());
				} else {
					shell.close();
				}
			}
		}
		display.timerExec(50, this);
	}

	private static Button find(Composite parent, String label, StringBuilder text) {
		Button found = null;
		for (Control child : parent.getChildren()) {
			if (child instanceof Label) {
				text.append(((Label) child).getText()).append('\n');
			} else if (child instanceof Button && ((Button) child).getText().equals(label)) {
				found = (Button) child;
			} else if (child instanceof Composite) {
				Button inner = find((Composite) child, label, text);
				// The first matching button wins, but the labels of all children are still
				// collected.
				found = found != null ? found : inner;
			}
		}
		return found;
	}
}
