/*
 * Walks through the app under Robolectric. It launches StartActivity with the launcher intent,
 * waits for the update answer, then either opens MainActivity or prints the update dialog. Next it
 * applies each comma-separated step from the steps property and prints what the screen then shows.
 * Steps read the latest dialog and the current main controller, so order matters: update, notnow
 * or ignore need the update dialog, and WebView steps need main open. awaitUpdateAnswer, openMain
 * and exitCode are shared with the test classes.
 */
package com.galleren.fengyun.dh;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.security.Permission;
import java.util.Arrays;
import java.util.concurrent.locks.LockSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app as the launcher does and prints what each screen shows; -Dsteps acts on it (README). */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		System.out.println("start screen, version: " + ((TextView) start.findViewById(R.id.versioninfor)).getText());
		awaitUpdateAnswer(start);
		// StartActivity finishes only when it has started main, so when it has not finished, the
		// update dialog is up instead.
		ActivityController<MainActivity> main = start.isFinishing() ? openMain(start) : null;
		if (main == null) {
			AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
			System.out.println("update dialog: " + shadowOf(update).getTitle() + " / " + shadowOf(update).getMessage());
		}
		// An absent or empty steps property splits to one empty step, which falls to default and
		// prints nothing.
		for (String step : System.getProperty("steps", "").split(",")) {
			String arg = step.substring(step.indexOf(':') + 1);
			ActivityController<MainActivity> screen = main;
			WebView web = main == null ? null : main.get().findViewById(R.id.web_view);
			Dialog dialog = ShadowDialog.getLatestDialog();
			String result = "";
			int code = -1;
			switch (step.split(":")[0]) {
			// indexOf gives 0, 1 or 2, so the id is -1, -2 or -3, which are BUTTON_POSITIVE,
			// BUTTON_NEGATIVE and BUTTON_NEUTRAL, the Update now, Not now and Ignore buttons.
			case "update", "notnow", "ignore" -> {
				((AlertDialog) dialog).getButton(-1 - Arrays.asList("update", "notnow", "ignore").indexOf(step)).performClick();
				shadowOf(Looper.getMainLooper()).idle();
				main = openMain(start);
			}
			// Before main opens, back goes to StartActivity.onBackPressed. After that it goes to
			// MainActivity.onKeyDown as a back key press, using screen because the lambda needs an
			// effectively final copy.
			case "back" -> code = exitCode(main == null ? start::onBackPressed
					: () -> screen.get().onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
			case "confirm", "cancel" -> code = exitCode(dialog.findViewById(step.equals("confirm") ? R.id.confirm_btn : R.id.cancel_btn)::performClick);
			case "open" -> {
				// When nothing lies behind the current page, its URL is pushed first so the opened
				// page has an entry to go back to.
				if (!web.canGoBack()) {
					shadowOf(web).pushEntryToHistory(web.getUrl());
				}
				shadowOf(web).pushEntryToHistory(arg);
			}
			// True means MainActivity claimed the URL, so the activity it started is printed.
			case "link" -> result = shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, arg)
					? "to the system: " + shadowOf(main.get()).getNextStartedActivity() + "; " : "stays in the WebView; ";
			case "progress" -> shadowOf(web).getWebChromeClient().onProgressChanged(web, Integer.parseInt(arg));
			case "destroy" -> {
				main.destroy();
				result = "WebView cleared and destroyed: " + (shadowOf(web).wasClearCacheCalled()
						&& shadowOf(web).wasClearHistoryCalled() && shadowOf(web).wasDestroyCalled()) + "; ";
			}
			default -> {
				continue;
			}
			}
			// A code of 0 or more means the step called System.exit. Otherwise the step's result
			// and the current screen are printed.
			System.out.println("> " + step + ": " + (code >= 0 ? "app ended with exit code " + code : result + shows(main)));
		}
	}

	private static String shows(ActivityController<MainActivity> main) {
		if (main == null) {
			return "start screen";
		}
		WebView web = main.get().findViewById(R.id.web_view);
		ProgressBar bar = main.get().findViewById(R.id.my_progress);
		Dialog dialog = ShadowDialog.getLatestDialog();
		return "page " + web.getUrl() + ", progress bar " + bar.getProgress() + (bar.isShown() ? " shown" : " hidden")
				+ (dialog != null && dialog.isShowing() ? ", dialog: " + ((TextView) dialog.findViewById(R.id.message)).getText() : "");
	}

	/** Runs the main looper until the update check has answered StartActivity. */
	static void awaitUpdateAnswer(StartActivity start) {
		// Polls every 20 ms for at most 15 seconds, because the update answer can be posted from
		// another thread and only runs when the main looper is idled. It stops as soon as
		// StartActivity finishes or any dialog exists.
		long deadline = System.currentTimeMillis() + 15000;
		while (!start.isFinishing() && ShadowDialog.getLatestDialog() == null && System.currentTimeMillis() < deadline) {
			shadowOf(Looper.getMainLooper()).idle();
			LockSupport.parkNanos(20_000_000);
		}
	}

	/** Opens the screen that StartActivity started, as Android would. */
	static ActivityController<MainActivity> openMain(StartActivity start) {
		Intent next = shadowOf(start).getNextStartedActivity();
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
		System.out.println("main screen, WebView loads: " + ((WebView) main.get().findViewById(R.id.web_view)).getUrl());
		return main;
	}

	/** Runs the action and gives the code it passed to System.exit, or -1 when it did not exit. */
	static int exitCode(Runnable action) {
		int[] code = {-1};
		// checkExit records the status and throws, which turns System.exit into an exception. The
		// empty checkPermission lets every other operation through.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				code[0] = status;
				throw new SecurityException("exit");
			}
		});
		try {
			action.run();
		} catch (SecurityException e) {
			// the app asked to exit
		} finally {
			// The manager is always removed, even when the action throws something else, so later
			// code can exit normally.
			System.setSecurityManager(null);
		}
		return code[0];
	}
}
