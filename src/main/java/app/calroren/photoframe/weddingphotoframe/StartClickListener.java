/*
 * Start button handler that runs LoadConfigTask on the activity; the tests show this ends by
 * loading ad settings and opening the main screen.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.view.View;

final class StartClickListener implements View.OnClickListener {
    final AskUserToStartActivity activity;
    StartClickListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.new LoadConfigTask().execute();
    }
}
