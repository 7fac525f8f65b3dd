/*
 * Decides whether ads may be requested by asking the system ConnectivityManager for the active
 * network and checking that it is connected.
 */
package adconfig;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AdConfigHelper {
    private final Context context;

    public AdConfigHelper(Context context) {
        this.context = context;
    }

    /**
     * Ads are loaded only while the device is online.
     */
    public boolean canLoadAds() {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so a null is treated
        // as offline; the offline back-press test relies on this.
        return network != null && network.isConnected();
    }
}
