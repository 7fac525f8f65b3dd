/*
 * Holds the interstitial rotation position that the app shares through Global.getAdState, and
 * picks its starting network from the settings.
 */
package adconfig;

public class AdState {
    /**
     * The network whose interstitial comes next: 1 AdMob, 2 Facebook, 3 StartApp.
     */
    public int currentNetwork = 1;

    /**
     * The rotation starts on the first network that has interstitials enabled.
     */
    public void setSettings(AdSettings settings) {
        // A network counts only when both its main flag and its interstitial flag are true. For
        // example, only startapp and startapp_interstitial true gives 3. If no network qualifies,
        // currentNetwork keeps its previous value.
        if (settings.isAdmobEnabled() && settings.isAdmobInterstitialEnabled()) {
            currentNetwork = 1;
        } else if (settings.isFacebookEnabled() && settings.isFacebookInterstitialEnabled()) {
            currentNetwork = 2;
        } else if (settings.isStartAppEnabled() && settings.isStartAppInterstitialEnabled()) {
            currentNetwork = 3;
        }
    }
}
