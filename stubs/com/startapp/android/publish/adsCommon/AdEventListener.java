// Stand-in for the StartApp SDK (not rebuilt): reports a loaded ad.
package com.startapp.android.publish.adsCommon;

public interface AdEventListener {
    /**
     * The SDK's listener also has onFailedToReceiveAd.
     */
    void onReceiveAd(StartAppAd ad);
}
