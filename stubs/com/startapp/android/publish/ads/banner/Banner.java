// Stand-in for the StartApp SDK's banner (not rebuilt): a small solid view that loads at once.
package com.startapp.android.publish.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Banner extends View {
    public Banner(Context context, BannerListener listener) {
        super(context);
        setBackgroundColor(Color.rgb(255, 152, 0));
        setMinimumHeight(100);
        // Always succeeds; the SDK may call onFailedToReceiveAd instead.
        new Handler(Looper.getMainLooper()).post(() -> listener.onReceiveAd(this));
    }
}
