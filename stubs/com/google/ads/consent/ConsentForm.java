// Stand-in for Google's consent SDK (not rebuilt): the form is a dialog that offers the chosen options.
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.net.URL;
import java.util.ArrayList;

public class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Always reports loaded; the SDK can call onConsentFormError instead.
     */
    public void load() {
        new Handler(Looper.getMainLooper()).post(builder.listener::onConsentFormLoaded);
    }

    /** Shows the form; the option picked closes it. */
    public void show() {
        String[] names = new String[builder.options.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = builder.options.get(i) == ConsentStatus.PERSONALIZED ? "Personalized ads" : "Non-personalized ads";
        }
        // A plain list dialog here, while the SDK shows a web form that uses the privacy URL this
        // stub's Builder ignores.
        new AlertDialog.Builder(builder.context).setTitle("Ads")
                .setItems(names, (dialog, which) -> builder.listener.onConsentFormClosed(builder.options.get(which)))
                .show();
    }

    public static class Builder {
        private final Context context;
        private final ArrayList<ConsentStatus> options = new ArrayList<>();
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            options.add(ConsentStatus.NON_PERSONALIZED);
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            options.add(ConsentStatus.PERSONALIZED);
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
