// Stand-in for Google's consent SDK (not rebuilt): the user's consent for personalized ads.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
