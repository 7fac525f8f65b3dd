/*
 * Volley success callback for the config request; it parses the body once and feeds both the
 * app-wide ad store and the activity's frame list.
 */
package app.calroren.photoframe.weddingphotoframe;

import com.android.volley.Response;

import adconfig.AdConfigStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The answer's ad settings and unit ids become Global.adConfigStore, its "frames" the activity's
 * frame list.
 */
final class ConfigResponseListener implements Response.Listener<String> {
    final AskUserToStartActivity activity;
    ConfigResponseListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject answer = new JSONObject(response);
            // The store is replaced before the frames are read, so an answer with a bad "frames"
            // array still updates the ad config.
            Global.adConfigStore = new AdConfigStore(answer);
            // getJSONArray throws when "frames" is missing, and that happens before the clear, so
            // the old list survives.
            JSONArray frames = answer.getJSONArray("frames");
            // Clearing first keeps a repeated fetch from duplicating frames. An entry without
            // file_name or path stops the loop partway and leaves a partial list.
            activity.frames.clear();
            for (int i = 0; i < frames.length(); i++) {
                JSONObject frame = frames.getJSONObject(i);
                activity.frames.add(new FrameItem(frame.getString("file_name"), frame.getString("path")));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
