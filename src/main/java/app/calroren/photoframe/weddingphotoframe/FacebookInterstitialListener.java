/*
 * Facebook interstitial listener bound to one AskUserToStartActivity.
 */
package app.calroren.photoframe.weddingphotoframe;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

// When the shown ad closes, the waiting navigation goes on and the next network's ad is preloaded.
final class FacebookInterstitialListener implements InterstitialAdListener {
    final AskUserToStartActivity activity;
    FacebookInterstitialListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        activity.launchPendingIntent();
        activity.loadAdsByType();
    }

    /**
     * Only a dismissal drives the flow; error, load, click and impression events are received and
     * ignored.
     */
    @Override
    public void onError(Ad ad, AdError error) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
