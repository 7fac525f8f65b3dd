/*
 * Static state that the app's screens share: server addresses, the config store and settings read
 * from the server's answer, the consent mode, and the single interstitial rotation state.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.os.Bundle;

import adconfig.AdConfigStore;
import adconfig.AdSettings;
import adconfig.AdState;

import java.util.Base64;

/**
 * App-wide state: the server's addresses, the ad settings from its answer and the consent choice.
 */
public class Global {
    public static String baseUrl = "http://localhost:8080/";
    public static String framesPath = "frames/";
    /**
     * Computed once, when the class loads, from the value baseUrl has at that moment; changing
     * baseUrl later does not update it, so tests reset both.
     */
    public static String configUrl = baseUrl + "config";
    /**
     * The basic Base64 decoder throws IllegalArgumentException on characters outside the standard
     * alphabet, such as URL-safe ones or line breaks.
     */
    public static final Base64.Decoder decoder = Base64.getDecoder();
    public static AdConfigStore adConfigStore = null;
    public static AdSettings adConfig = null;
    public static boolean nonPersonalizedAds = false;
    public static boolean isTablet = false;
    /**
     * The one AdState instance, so the rotation position is shared by every caller of getAdState.
     */
    private static final AdState adState = new AdState();

    public static AdState getAdState() {
        return adState;
    }

    /**
     * AdMob's network extras that ask for non-personalized ads.
     */
    public static Bundle getNonPersonalizedExtras() {
        Bundle extras = new Bundle();
        extras.putString("npa", "1");
        return extras;
    }
}
