/*
 * Callback for the consent info update; its outcome decides the ad personalization before the
 * config fetch starts.
 */
package app.calroren.photoframe.weddingphotoframe;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

/**
 * Applies the stored consent, or asks for it in the EEA. The config is fetched either way.
 */
final class ConsentStatusListener implements ConsentInfoUpdateListener {
    final AskUserToStartActivity activity;
    ConsentStatusListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus status) {
        if (status == ConsentStatus.PERSONALIZED) {
            activity.setPersonalizedAds();
        } else if (status == ConsentStatus.NON_PERSONALIZED) {
            activity.setNonPersonalizedAds();
        } else if (ConsentInformation.getInstance(activity).isRequestLocationInEeaOrUnknown()) {
            activity.buildConsentForm();
        } else {
            activity.setPersonalizedAds();
        }
        // The fetch starts even while the form is still pending, so the config does not wait for
        // the user's choice.
        activity.fetchGlobalConfig();
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // On failure Global.nonPersonalizedAds keeps its current value and the app goes on to
        // fetch the config.
        activity.fetchGlobalConfig();
    }
}
