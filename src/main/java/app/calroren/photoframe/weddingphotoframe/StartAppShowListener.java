/*
 * StartApp display callback; adHidden runs the same close sequence as the AdMob and Facebook
 * listeners, so all three networks end an interstitial alike.
 */
package app.calroren.photoframe.weddingphotoframe;

import com.startapp.android.publish.adsCommon.AdDisplayListener;
import com.startapp.android.publish.adsCommon.StartAppAd;

// When the shown ad closes, the waiting navigation goes on and the next network's ad is preloaded.
final class StartAppShowListener implements AdDisplayListener {
    final AskUserToStartActivity activity;
    StartAppShowListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void adHidden(StartAppAd ad) {
        activity.launchPendingIntent();
        activity.loadAdsByType();
    }
}
