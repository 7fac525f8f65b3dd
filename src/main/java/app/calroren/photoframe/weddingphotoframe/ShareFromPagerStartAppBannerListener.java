/*
 * StartApp banner listener for ShareFromPagerActivity that acts only on a failed load, calling
 * loadBannerAfterFailure with the same layout.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.view.View;
import android.widget.LinearLayout;

import com.startapp.android.publish.ads.banner.BannerListener;

class ShareFromPagerStartAppBannerListener implements BannerListener {
    final ShareFromPagerActivity activity;
    final LinearLayout layout;
    ShareFromPagerStartAppBannerListener(ShareFromPagerActivity activity, LinearLayout layout){
        this.activity = activity;
        this.layout = layout;
    }
    @Override
    public void onReceiveAd(View view) {

    }

    @Override
    public void onFailedToReceiveAd(View view) {
        // Unlike the other two banner listeners, this one does not raise bannerFailureCount.
        activity.loadBannerAfterFailure(layout);
    }

    @Override
    public void onClick(View view) {

    }
}
