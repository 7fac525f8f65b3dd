// Stand-in for Facebook Audience Network (not rebuilt): why an ad failed.
package com.facebook.ads;

/**
 * Empty in this stub; the SDK's AdError carries an error code and message.
 */
public class AdError {
}
