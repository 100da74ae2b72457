/*
 * Robolectric tests of MainActivity, reached the way a user reaches it. Setup builds
 * StartActivity, waits for its update answer and opens the activity it started. Each test then
 * drives the WebView's shadow clients or the key handling, and checks the loaded URL, the progress
 * bar, link routing, back history with the exit dialog, and WebView cleanup on destroy.
 */
package com.galleren.fengyun.dh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galleren.fengyun.dh.Util.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private ActivityController<MainActivity> controller;
	private MainActivity main;
	private WebView web;

	@Before
	public void openFromTheStartScreen() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// openMain reads the intent that StartActivity starts only after the update check answers,
		// so this wait must come first.
		StartApp.awaitUpdateAnswer(start);
		controller = StartApp.openMain(start);
		main = controller.get();
		web = main.findViewById(R.id.web_view);
	}

	@Test
	public void webViewLoadsTheShop() {
		assertEquals(Constant.DH_INDEX_URL, shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
	}

	@Test
	public void progressBarShowsAtLeastFiveAndHidesAtHundred() {
		ProgressBar bar = main.findViewById(R.id.my_progress);
		// Progress 2 reads back as 5, so the bar never shows less than 5.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 2);
		assertEquals(5, bar.getProgress());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
		assertEquals(60, bar.getProgress());
		assertEquals(View.VISIBLE, bar.getVisibility());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals(View.GONE, bar.getVisibility());
	}

	@Test
	public void otherSchemesGoToTheSystemAndWebLinksStay() {
		WebViewClient client = shadowOf(web).getWebViewClient();
		// A tel: URL is claimed and handed to the system as an ACTION_VIEW intent in category
		// BROWSABLE.
		assertTrue(client.shouldOverrideUrlLoading(web, "tel:10086"));
		Intent intent = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
		assertEquals("tel:10086", intent.getDataString());

		// checkActivities(true) makes starting an activity that nothing resolves throw. mailto:
		// must still return true, and MainActivity must survive that failure without finishing.
		shadowOf(main.getApplication()).checkActivities(true);
		assertTrue(client.shouldOverrideUrlLoading(web, "mailto:shop@example.com"));
		assertFalse(main.isFinishing());

		// Web links return false, so the WebView loads them itself and no activity is started.
		assertFalse(client.shouldOverrideUrlLoading(web, "https://shop.example/cart"));
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	@Test
	public void backGoesBackInHistoryElseAsksBeforeExit() {
		ShadowWebView history = shadowOf(web);
		history.pushEntryToHistory(Constant.DH_INDEX_URL);
		history.pushEntryToHistory("http://shop.example/item");
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		// With two history entries, back calls goBack once and shows no dialog.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, history.getGoBackInvocations());
		assertNull(ShadowDialog.getLatestDialog());

		// Once this login URL is the current page, back no longer steps through history: goBack
		// stays at 1 and the exit dialog appears with the exit_app message.
		history.pushEntryToHistory("http://mall.example/site/login");
		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		assertEquals(1, history.getGoBackInvocations());
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals(main.getString(R.string.exit_app), ((TextView) dialog.findViewById(R.id.message)).getText().toString());
		// Cancel only dismisses the dialog, and the activity keeps running.
		dialog.findViewById(R.id.cancel_btn).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(main.isFinishing());

		main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
		Dialog exit = ShadowDialog.getLatestDialog();
		// Confirm exits with code 0 and finishes the activity. exitCode turns the System.exit call
		// into a return value, so the test JVM keeps running.
		assertEquals(0, StartApp.exitCode(exit.findViewById(R.id.confirm_btn)::performClick));
		assertTrue(main.isFinishing());
	}

	@Test
	public void otherKeysPassOnAndBackWithNoPageStillAsks() {
		// Keys other than back return false, which leaves them to the system.
		assertFalse(main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)));
		assertNull(ShadowDialog.getLatestDialog());
		web.clearHistory();
		// The only history entry has a null URL. Back still returns true and shows the exit
		// dialog.
		shadowOf(web).pushEntryToHistory(null);
		assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void destroyClearsAndDestroysTheWebView() {
		controller.destroy();
		assertTrue(shadowOf(web).wasClearCacheCalled() && shadowOf(web).wasClearHistoryCalled());
		assertTrue(shadowOf(web).wasDestroyCalled());
	}
}
