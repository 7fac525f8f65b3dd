/*
 * Receives StartApp interstitial load events for the start activity and takes no action on them.
 */
package app.calroren.photoframe.weddingphotoframe;

import com.startapp.android.publish.adsCommon.AdEventListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

// showPendingAd checks isReady itself, so a loaded ad needs nothing more here.
final class StartAppLoadListener implements AdEventListener {
    final AskUserToStartActivity activity;
    StartAppLoadListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(StartAppAd ad) {

    }
}
