// Stand-in for AdMob's interstitial ad (not rebuilt): it loads at once, and a shown ad closes at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class i {
    private b_2 listener;
    private boolean loaded;

    public i(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Loads the ad. */
    public void a(d_2 request) {
        loaded = true;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Whether an ad is loaded. */
    public boolean b() {
        return loaded;
    }

    /** Shows the ad, which the user closes at once. */
    public void c() {
        loaded = false;
        new Handler(Looper.getMainLooper()).post(listener::a);
    }
}
