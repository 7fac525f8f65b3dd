/*
 * Volley string request that sends the app's package name and a fixed no_apps value of 15 as form
 * parameters. Volley reads getParams to build the body of POST and PUT requests.
 */
package app.calroren.photoframe.weddingphotoframe;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

final class AppPackageRequest extends StringRequest {
    final String appPackage;

    AppPackageRequest(int type, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String appPackage){
        super(type, url, listener, errorListener);
        this.appPackage = appPackage;
    }

    @Override
    protected Map<String, String> getParams() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Each call builds a new map, so the values always reflect the appPackage given to the
        // constructor.
        params.put("app_package", this.appPackage);
        params.put("no_apps", "15");
        return params;
    }
}
