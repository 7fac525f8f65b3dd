/*
 * Facebook banner listener for ShareFromPagerActivity that acts only on errors. Each error raises
 * the activity's bannerFailureCount and then asks it to load a banner into the same layout.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

class ShareFromPagerFacebookAdListener implements AdListener {
    final ShareFromPagerActivity activity;
    final LinearLayout layout;
    ShareFromPagerFacebookAdListener(ShareFromPagerActivity activity, LinearLayout layout){
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void onError(Ad ad, AdError error){
        // The count is raised before the call, so loadBannerAfterFailure already sees this
        // failure.
        activity.bannerFailureCount++;
        activity.loadBannerAfterFailure(layout);
    }

    @Override
    public void onAdLoaded(Ad ad){

    }

    @Override
    public void onAdClicked(Ad ad){

    }

    @Override
    public void onLoggingImpression(Ad ad){

    }
}
