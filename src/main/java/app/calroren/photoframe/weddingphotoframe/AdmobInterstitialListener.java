/*
 * AdMob listener bound to one AskUserToStartActivity; it overrides only onAdClosed, and the other
 * AdListener callbacks keep their inherited behaviour.
 */
package app.calroren.photoframe.weddingphotoframe;

// When the shown ad closes, the waiting navigation goes on and the next network's ad is preloaded.
final class AdmobInterstitialListener extends com.google.android.gms.ads.AdListener {
    final AskUserToStartActivity activity;
    AdmobInterstitialListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.launchPendingIntent();
        activity.loadAdsByType();
    }
}
