// Stand-in for AdMob's banner (not rebuilt): a small solid view that loads at once.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {
    private b_2 listener;

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(66, 133, 244));
        setMinimumHeight(100);
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    /** Loads the banner. */
    public void a(d_2 request) {
        new Handler(Looper.getMainLooper()).post(listener::d);
    }
}
