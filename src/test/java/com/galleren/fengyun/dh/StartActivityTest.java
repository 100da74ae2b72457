/*
 * Robolectric tests of StartActivity. They check the version text, and check that every answer of
 * the update check ends in starting MainActivity with the right_out/right_in transition and
 * finishing. The answers covered are no release, a release that is not newer, and each button of
 * the update dialog. A release is a temporary properties file whose file: URI goes in
 * umeng.update.url, and the property is cleared after each test so it cannot reach the next one.
 */
package com.galleren.fengyun.dh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@After
	public void clearAddress() {
		System.clearProperty("umeng.update.url");
	}

	private StartActivity startAndAwaitUpdate(int releaseVersionCode) throws Exception {
		File release = folder.newFile();
		// The installed versionCode is compared with this value. Release 1 opens main directly,
		// and release 2 brings up the update dialog.
		Files.writeString(release.toPath(), "versionCode=" + releaseVersionCode + "\nversionName=1.1\nnotes=Faster pages\n");
		System.setProperty("umeng.update.url", release.toURI().toString());
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		StartApp.awaitUpdateAnswer(start);
		return start;
	}

	private void assertMainOpened(StartActivity start) {
		assertEquals(MainActivity.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
		assertEquals(R.anim.right_out, shadowOf(start).getPendingTransitionEnterAnimationResourceId());
		assertEquals(R.anim.right_in, shadowOf(start).getPendingTransitionExitAnimationResourceId());
		assertTrue(start.isFinishing());
	}

	@Test
	public void showsTheManifestVersionAndOpensMainOnTimeOut() {
		// No update address is set here, so the check gives no release, and main must still open.
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		assertEquals("1.0", ((TextView) start.findViewById(R.id.versioninfor)).getText().toString());
		StartApp.awaitUpdateAnswer(start);
		assertMainOpened(start);
	}

	@Test
	public void noNewerReleaseOpensMain() throws Exception {
		assertMainOpened(startAndAwaitUpdate(1));
	}

	@Test
	public void updateDialogShowsTheReleaseAndEachButtonOpensMain() throws Exception {
		for (int button : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
			// reset drops the previous pass's dialog. Without it, getLatestDialog would return
			// that old dialog and awaitUpdateAnswer would stop waiting at once.
			ShadowDialog.reset();
			StartActivity start = startAndAwaitUpdate(2);
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			assertTrue(shadowOf(dialog).getTitle().toString().contains("1.1"));
			assertEquals("Faster pages", shadowOf(dialog).getMessage().toString());
			dialog.getButton(button).performClick();
			// Idling the main looper runs any work the click queued before the started activity is
			// checked.
			shadowOf(start.getMainLooper()).idle();
			assertMainOpened(start);
		}
	}

	@Test
	public void backEndsTheApp() {
		StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
		// Back on the start screen exits with code 0.
		assertEquals(0, StartApp.exitCode(start::onBackPressed));
		assertTrue(start.isFinishing());
	}
}
