// Stand-in for the StartApp SDK's interstitial (not rebuilt): it loads at once, and a shown ad is hidden at once.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class StartAppAd {
    /**
     * The SDK's AdMode also has FULLPAGE and other values.
     */
    public enum AdMode {
        AUTOMATIC
    }

    /**
     * Only stored here; in the SDK this flag governs its automatic interstitials between
     * activities.
     */
    static boolean autoInterstitialEnabled = true;
    private boolean ready;

    public StartAppAd(Context context) {
    }

    public static void disableAutoInterstitial() {
        autoInterstitialEnabled = false;
    }

    public static void enableAutoInterstitial() {
        autoInterstitialEnabled = true;
    }

    public void loadAd(AdMode mode, AdEventListener listener) {
        ready = true;
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }

    public boolean isReady() {
        return ready;
    }

    public void showAd(AdDisplayListener listener) {
        ready = false;
        new Handler(Looper.getMainLooper()).post(() -> listener.adHidden(this));
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
