/*
 * Robolectric tests for the path a picture takes from the camera to the share sheet, and for the
 * share screen's banner fallback. The first test stands in for the camera by copying a sample
 * frame into the capture file, then follows each started intent into the next activity. The second
 * test calls failure callbacks directly on listener instances to step through the chain.
 */
package app.calroren.photoframe.weddingphotoframe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;

import adconfig.AdConfigStore;

import com.facebook.ads.AdError;
import com.startapp.android.publish.ads.banner.Banner;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyWorkTest {
    @Test
    public void cameraPhotoShowsInMyWorkAndIsShared() throws Exception {
        // Cleared so that the share screen loads no banner during this test.
        Global.adConfig = null;
        MainOptionChoiceActivity main = Robolectric.buildActivity(MainOptionChoiceActivity.class).setup().get();
        main.findViewById(R.id.btn_camera).performClick();
        IntentForResult capture = shadowOf(main).getNextStartedActivityForResult();
        assertEquals("android.media.action.IMAGE_CAPTURE", capture.intent.getAction());
        assertEquals(1, capture.requestCode);
        // The camera is handed a content URI in "output", not a file path.
        Uri photo = capture.intent.getParcelableExtra("output");
        assertEquals("content", photo.getScheme());
        assertTrue(photo.getPath().endsWith("/temp_pic.jpg"));

        File picture = new File("stubs/server/sample/frames/frame_gold.png");
        Files.copy(picture.toPath(), main.captureFile.toPath());
        // The extra file sorts ahead, because a_frame.png comes before temp_pic.jpg, which puts
        // the captured photo at grid index 1.
        Files.copy(picture.toPath(), new File(main.captureFile.getParentFile(), "a_frame.png").toPath());
        // A null data intent is fine; only the request code and RESULT_OK matter for opening My
        // Work.
        shadowOf(main).receiveResult(capture.intent, Activity.RESULT_OK, null);
        Activity work = Robolectric.buildActivity(DisplayYourWorkActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grid = work.findViewById(R.id.grid);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(main.captureFile.getAbsolutePath(), grid.getAdapter().getItem(1));

        // Tapping index 1 makes the share screen open on page 1.
        shadowOf(grid).performItemClick(1);
        Activity share = Robolectric.buildActivity(ShareFromPagerActivity.class, shadowOf(work).getNextStartedActivity()).setup().get();
        assertEquals(1, ((ViewPager) share.findViewById(R.id.pager)).getCurrentItem());
        share.findViewById(R.id.btn_share).performClick();
        Intent send = shadowOf(share).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The same file gives the same content URI, so the shared stream is the camera's output.
        assertEquals(photo, send.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void bannerFallsBackThroughTheEnabledNetworksOnce() throws Exception {
        // This config has no ad_units, so every unit id resolves to an empty string; the test
        // checks only which banner view is present.
        Global.adConfigStore = new AdConfigStore(new JSONObject("{settings:{admob:true,facebook:true,startapp:true}}"));
        Global.adConfig = Global.adConfigStore.loadSettings();
        ShareFromPagerActivity share = Robolectric.buildActivity(ShareFromPagerActivity.class).setup().get();
        LinearLayout layout = share.findViewById(R.id.banner_layout);
        assertTrue(layout.getChildAt(0) instanceof com.google.android.gms.ads.AdView);
        // A fresh listener instance calls back into the same activity and layout, as the attached
        // listener would.
        new ShareFromPagerGoogleAdListener(share, layout).onAdFailedToLoad(3);
        assertTrue(layout.getChildAt(0) instanceof com.facebook.ads.AdView);
        new ShareFromPagerFacebookAdListener(share, layout).onError(null, new AdError());
        assertTrue(layout.getChildAt(0) instanceof Banner);
        new ShareFromPagerStartAppBannerListener(share, layout).onFailedToReceiveAd(layout.getChildAt(0));
        // Once all three networks have been tried the layout is left empty.
        assertEquals(0, layout.getChildCount());
        assertEquals(2, share.bannerFailureCount);

        // The store from the first part stays in place. With Facebook disabled, an AdMob failure
        // goes straight to StartApp.
        Global.adConfig = new AdConfigStore(new JSONObject("{settings:{admob:true,startapp:true}}")).loadSettings();
        share = Robolectric.buildActivity(ShareFromPagerActivity.class).setup().get();
        layout = share.findViewById(R.id.banner_layout);
        new ShareFromPagerGoogleAdListener(share, layout).onAdFailedToLoad(3);
        assertTrue(layout.getChildAt(0) instanceof Banner);
    }
}
