/*
 * Robolectric tests for the start screen: consent handling, the privacy dialog, fetching the
 * config and downloading frames from a local FrameServer that serves the sample folder, the start
 * button, and the back button's interstitial rotation and exit prompt. Global's static state is
 * reset before each test, and idleUntil drives the main looper while background work finishes. The
 * sample folder serves both as the server's content and as the expected result.
 */
package app.calroren.photoframe.weddingphotoframe;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import adconfig.AdConfigStore;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import server.FrameServer;

@RunWith(RobolectricTestRunner.class)
public class AskUserToStartActivityTest {
    /**
     * A relative path, resolved against the test run's working directory; it holds config.json and
     * a frames folder.
     */
    static final File SAMPLE = new File("stubs/server/sample");

    @Before
    public void resetGlobals() throws Exception {
        // Global's static fields outlive a single test, so each test starts from the sample
        // config, no settings, personalized ads and network 1.
        Global.adConfigStore = new AdConfigStore(new JSONObject(new String(Files.readAllBytes(new File(SAMPLE, "config.json").toPath()))));
        Global.adConfig = null;
        Global.nonPersonalizedAds = false;
        Global.getAdState().currentNetwork = 1;
    }

    /**
     * Polls for up to 10 seconds and fails with "timed out" after that. Each round sleeps 20 ms
     * and then idles the main looper, because callbacks posted from background work run only when
     * that looper is idled.
     */
    static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static AskUserToStartActivity start() {
        return Robolectric.buildActivity(AskUserToStartActivity.class).setup().get();
    }

    @Test
    public void unknownConsentShowsTheFormAndTheGdprButtonReopensIt() throws Exception {
        AskUserToStartActivity activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.imgGDPRPolicy).getVisibility());
        // With no stored consent the form appears as the latest alert dialog; its item 1 picks
        // non-personalized ads.
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(Global.nonPersonalizedAds);

        // Resetting makes the next wait see the reopened form rather than the first one.
        ShadowAlertDialog.reset();
        activity.findViewById(R.id.imgGDPRPolicy).performClick();
        idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        // Item 0 picks personalized ads, which clears the flag again.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertFalse(Global.nonPersonalizedAds);
    }

    @Test
    public void storedConsentIsAppliedWithoutTheForm() throws Exception {
        // Stored before the activity starts, so the status callback takes the NON_PERSONALIZED
        // branch and no form is built.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        start();
        idleUntil(() -> Global.nonPersonalizedAds);
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void privacyPolicyShowsTheHtmlTextUntilItsButton() throws Exception {
        AskUserToStartActivity activity = start();
        activity.findViewById(R.id.imgPrivacyPolicy).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        TextView text = dialog.findViewById(R.id.txtHTML);
        assertTrue(text.getText().toString().contains("How ad partners use data"));
        // LinkMovementMethod is what makes the links in the HTML text clickable.
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dismissal takes effect only once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void configFetchThenGetFramesDownloadsNewFramesOnceAndSkipsFailedOnes() throws Exception {
        // Port 0 is asked for, so the real port is read back from the server's address on the next
        // line.
        HttpServer server = FrameServer.start(0, SAMPLE);
        try {
            Global.baseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
            // configUrl must be set as well, because Global computed it once from the old baseUrl.
            Global.configUrl = Global.baseUrl + "config";
            // Cleared so that the wait below notices when the fetched store arrives.
            Global.adConfigStore = null;
            AskUserToStartActivity activity = start();
            // The sample config lists two frames.
            idleUntil(() -> activity.frames.size() == 2 && Global.adConfigStore != null);
            // A frame the server lacks fails alone, is not counted and leaves no file.
            activity.frames.add(0, new FrameItem("frame_gone.png", "ZnJhbWVfZ29uZS5wbmc="));

            activity.findViewById(R.id.btn_get_frames).performClick();
            // Three frames are attempted and the count is 2, so only successful downloads are
            // counted.
            idleUntil(() -> "2 New Frames Downloaded.".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(new File(activity.framesFolderPath, "frame_gone.png").exists());
            // Every sample frame must arrive byte for byte.
            for (String name : new File(SAMPLE, "frames").list()) {
                assertArrayEquals(Files.readAllBytes(new File(SAMPLE, "frames/" + name).toPath()),
                        Files.readAllBytes(new File(activity.framesFolderPath, name).toPath()));
            }

            activity.findViewById(R.id.btn_get_frames).performClick();
            // The second press finds every frame already saved, reports nothing new and hides the
            // button.
            idleUntil(() -> ShadowToast.getTextOfLatestToast().startsWith("New frames not found"));
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.btn_get_frames).getVisibility());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void startLoadsTheAdSettingsAndOpensTheMainScreen() throws Exception {
        AskUserToStartActivity activity = start();
        activity.findViewById(R.id.txt_start).performClick();
        idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(MainOptionChoiceActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The sample config has StartApp enabled.
        assertTrue(Global.adConfig.isStartAppEnabled());
    }

    @Test
    public void backShowsEachNetworksInterstitialInTurnBeforeTheExitScreen() throws Exception {
        AskUserToStartActivity activity = start();
        activity.findViewById(R.id.txt_start).performClick();
        // This consumes the main screen's start, so the peeks in the loop see only exit screens.
        idleUntil(() -> shadowOf(activity).getNextStartedActivityForResult() != null);
        Intent exitAnswer = null;
        // The expected network after each back press: starting at 1, each interstitial shown moves
        // the rotation on by one, 1 to 2, 2 to 3, then 3 back to 1.
        for (int next : new int[]{2, 3, 1}) {
            activity.onBackPressed();
            // The progress dialog is already showing right after the press, before the
            // interstitial runs.
            assertTrue(((ProgressDialog) ShadowDialog.getLatestDialog()).isShowing());
            idleUntil(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
            IntentForResult exit = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(ExitOurAppActivity.class.getName(), exit.intent.getComponent().getClassName());
            // The exit prompt is always started with request code 5.
            assertEquals(5, exit.requestCode);
            assertEquals(next, Global.getAdState().currentNetwork);
            exitAnswer = exit.intent;
        }

        Activity exitScreen = Robolectric.buildActivity(ExitOurAppActivity.class, exitAnswer).setup().get();
        exitScreen.findViewById(R.id.btn_exit_no).performClick();
        // Feeds the exit screen's result back to the start activity, as the system would after the
        // exit screen finishes.
        shadowOf(activity).receiveResult(exitAnswer, Activity.RESULT_OK, shadowOf(exitScreen).getResultIntent());
        assertFalse(activity.isFinishing());

        exitScreen = Robolectric.buildActivity(ExitOurAppActivity.class, exitAnswer).setup().get();
        exitScreen.findViewById(R.id.btn_exit_yes).performClick();
        shadowOf(activity).receiveResult(exitAnswer, Activity.RESULT_OK, shadowOf(exitScreen).getResultIntent());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backOfflineOpensTheExitScreenStraightAway() {
        AskUserToStartActivity activity = start();
        // With no active network canLoadAds is false, so the exit screen opens at once, without a
        // dialog or a wait.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.onBackPressed();
        IntentForResult exit = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(ExitOurAppActivity.class.getName(), exit.intent.getComponent().getClassName());
    }

    @Test
    public void rotationSkipsDisabledNetworks() throws Exception {
        // org.json accepts keys without quotes. This config enables AdMob and StartApp
        // interstitials only, so setSettings picks 1.
        Global.adConfig = new AdConfigStore(new JSONObject("{settings:{admob:true,admob_interstitial:true,startapp:true,startapp_interstitial:true}}")).loadSettings();
        Global.getAdState().setSettings(Global.adConfig);
        AskUserToStartActivity activity = start();
        // Each call moves the rotation past the disabled Facebook entry, from 1 to 3 and then from
        // 3 back to 1.
        activity.showPendingAd();
        assertEquals(3, Global.getAdState().currentNetwork);
        activity.showPendingAd();
        assertEquals(1, Global.getAdState().currentNetwork);
    }
}
