/*
 * Volley error callback whose body is empty: no retry, log or user message follows a failed
 * request.
 */
package app.calroren.photoframe.weddingphotoframe;

import com.android.volley.Response;
import com.android.volley.VolleyError;

// Request errors are ignored.
final class EmptyResponseListener implements Response.ErrorListener{
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
