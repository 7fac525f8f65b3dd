// Stand-in for AdMob's adapter class, whose extras carry the non-personalized flag (not rebuilt).
package com.google.ads.mediation.admob;

/**
 * Empty in this stub; the SDK's class is AdMob's mediation adapter.
 */
public class AdMobAdapter {
}
