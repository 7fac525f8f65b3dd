// Stand-in for Facebook Audience Network (not rebuilt): an ad.
package com.facebook.ads;

/**
 * Empty in this stub; the SDK's Ad declares methods such as loadAd and destroy.
 */
public interface Ad {
}
