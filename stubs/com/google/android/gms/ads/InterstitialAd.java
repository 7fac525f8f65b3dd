// Stand-in for AdMob's interstitial ad (not rebuilt): it loads at once, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void loadAd(AdRequest request) {
        // Loaded at once with no onAdLoaded call, which the SDK makes after fetching.
        loaded = true;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Shows the ad, which the user closes at once. */
    public void show() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(listener::onAdClosed);
    }
}
