// Stand-in for Google's consent SDK (not rebuilt): reports the consent form's load and the choice made in it.
package com.google.ads.consent;

public interface ConsentFormListener {
    void onConsentFormLoaded();

    /**
     * The SDK's onConsentFormClosed also passes whether the user prefers an ad-free version.
     */
    void onConsentFormClosed(ConsentStatus status);
}
