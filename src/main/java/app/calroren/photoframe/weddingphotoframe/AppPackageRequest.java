package app.calroren.photoframe.weddingphotoframe;

import java.util.HashMap;
import java.util.Map;

/**
 * The request parameters are this app's package and a fixed "no_apps" count of 15.
 */
final class AppPackageRequest extends c.b.a.a.m {
    final String appPackage;

    AppPackageRequest(int type, String url, c.b.a.r.b_2 listener, c.b.a.r.a_2 errorListener, String appPackage){
        super(type, url, listener, errorListener);
        this.appPackage = appPackage;
    }

    @Override
    protected Map<String, String> r() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("app_package", this.appPackage);
        params.put("no_apps", "15");
        return params;
    }
}
