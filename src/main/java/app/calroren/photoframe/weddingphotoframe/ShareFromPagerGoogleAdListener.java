/*
 * AdMob banner listener for ShareFromPagerActivity. A failed load raises bannerFailureCount and
 * calls loadBannerAfterAdmobFailure with the same layout; the other events do nothing.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.widget.LinearLayout;

class ShareFromPagerGoogleAdListener extends com.google.android.gms.ads.AdListener {
    final ShareFromPagerActivity activity;
    final LinearLayout layout;

    ShareFromPagerGoogleAdListener(ShareFromPagerActivity activity, LinearLayout layout){
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onAdFailedToLoad(int errCode) {
        activity.bannerFailureCount++;
        activity.loadBannerAfterAdmobFailure(layout);
    }

    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdLeftApplication() {

    }

    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdOpened() {

    }
}
