/*
 * Handles the consent form's events: it shows the form as soon as the form has loaded, and turns
 * the closing choice into the ad personalization mode.
 */
package app.calroren.photoframe.weddingphotoframe;

import com.google.ads.consent.ConsentStatus;

final class ConsentFormListener implements com.google.ads.consent.ConsentFormListener {
    final AskUserToStartActivity activity;
    ConsentFormListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onConsentFormLoaded() {
        activity.showConsentForm();
    }

    @Override
    public void onConsentFormClosed(ConsentStatus status) {
        // Every status other than NON_PERSONALIZED, UNKNOWN included, is applied as personalized.
        if (status == ConsentStatus.NON_PERSONALIZED) {
            activity.setNonPersonalizedAds();
        } else {
            activity.setPersonalizedAds();
        }
    }
}
