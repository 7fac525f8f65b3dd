// Stand-in for Google's consent SDK (not rebuilt): it keeps the stored status and counts every user as in the EEA.
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation a(Context context) {
        return new ConsentInformation(context);
    }

    /** Asks for the consent status of these publishers. */
    public void a(String[] publisherIds, ConsentInfoUpdateListener listener) {
        ConsentStatus status = ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(status));
    }

    /** Whether the request comes from the EEA. */
    public boolean d() {
        return true;
    }

    /** Stores the consent status. */
    public void a(ConsentStatus status) {
        preferences.edit().putString("status", status.name()).apply();
    }
}
