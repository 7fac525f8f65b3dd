// Stand-in for Facebook Audience Network's banner (not rebuilt): a small solid view that loads at once.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View implements Ad {
    private AdListener listener;

    public AdView(Context context, String placementId) {
        super(context);
        setBackgroundColor(Color.rgb(59, 89, 152));
        setMinimumHeight(100);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Always succeeds on the next looper turn; the SDK fetches and may call onError.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> listener.onAdLoaded(this));
    }
}
