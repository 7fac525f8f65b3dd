/*
 * Read-only view of the "settings" object that reads each flag by key on every call. optBoolean
 * yields false for a missing key or a value it cannot read as a boolean, so a network left out of
 * the config counts as disabled.
 */
package adconfig;

import org.json.JSONObject;

public class AdSettings {
    private final JSONObject settings;

    /**
     * Package-private, so code outside adconfig gets instances through AdConfigStore.loadSettings.
     */
    AdSettings(JSONObject settings) {
        this.settings = settings;
    }

    public Boolean isAdmobEnabled() {
        return settings.optBoolean("admob");
    }

    public Boolean isAdmobInterstitialEnabled() {
        return settings.optBoolean("admob_interstitial");
    }

    public Boolean isFacebookEnabled() {
        return settings.optBoolean("facebook");
    }

    public Boolean isFacebookInterstitialEnabled() {
        return settings.optBoolean("facebook_interstitial");
    }

    public Boolean isStartAppEnabled() {
        return settings.optBoolean("startapp");
    }

    public Boolean isStartAppInterstitialEnabled() {
        return settings.optBoolean("startapp_interstitial");
    }

    public Boolean isStartAppAutoInterstitialEnabled() {
        return settings.optBoolean("startapp_auto_interstitial");
    }
}
