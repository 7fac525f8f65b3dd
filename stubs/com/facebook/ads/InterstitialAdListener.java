// Stand-in for Facebook Audience Network (not rebuilt): an interstitial's callbacks.
package com.facebook.ads;

/**
 * The SDK's listener also declares onInterstitialDisplayed, which this stub lacks.
 */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDismissed(Ad ad);
}
