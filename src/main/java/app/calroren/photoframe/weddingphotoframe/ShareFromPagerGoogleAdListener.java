package app.calroren.photoframe.weddingphotoframe;

import android.widget.LinearLayout;

/**
 * Banner callbacks for ShareFromPagerActivity. Only a failed load does anything, and the other
 * callbacks are left empty.
 */
class ShareFromPagerGoogleAdListener extends com.google.android.gms.ads.b_2 {
    final ShareFromPagerActivity activity;
    final LinearLayout layout;

    ShareFromPagerGoogleAdListener(ShareFromPagerActivity activity, LinearLayout layout){
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void a(int errCode) {
        // The failure is counted before the retry is asked for, so the activity sees the new count
        // when it picks what to load.
        activity.bannerFailureCount++;
        activity.loadBannerAfterAdmobFailure(layout);
    }

    @Override
    public void H() {

    }

    @Override
    public void a() {
    }

    @Override
    public void c() {

    }

    @Override
    public void d() {

    }

    @Override
    public void e() {

    }
}
