/*
 * Wraps the parsed config answer and reads the ad sections from it afresh on each call, returning
 * null when a section or key is missing.
 */
package adconfig;

import org.json.JSONObject;

/**
 * The ad part of the server's config answer: "settings" and the "ad_units" ids by key.
 */
public class AdConfigStore {
    private final JSONObject config;

    public AdConfigStore(JSONObject config) {
        this.config = config;
    }

    public AdUnit findAdUnit(String key) {
        JSONObject units = config.optJSONObject("ad_units");
        // has() tells a missing key, which gives null, from a present one; optString turns a
        // non-string value into its text.
        return units == null || !units.has(key) ? null : new AdUnit(units.optString(key));
    }

    public AdSettings loadSettings() {
        JSONObject settings = config.optJSONObject("settings");
        return settings == null ? null : new AdSettings(settings);
    }
}
