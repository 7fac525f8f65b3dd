// Stand-in for the StartApp SDK (not rebuilt): reports a shown ad's close.
package com.startapp.android.publish.adsCommon;

public interface AdDisplayListener {
    /**
     * The SDK's listener also has adDisplayed, adClicked and adNotDisplayed.
     */
    void adHidden(StartAppAd ad);
}
