/*
 * Click handler for the frames button. It prepares a new progress dialog on the activity and then
 * starts a DownloadFramesTask.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.app.ProgressDialog;
import android.view.View;

final class GetFramesClickListener implements View.OnClickListener {
    final AskUserToStartActivity activity;
    GetFramesClickListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new dialog is made on every click and kept in the activity's field; it is only
        // configured here, and show() is not called.
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        activity.progressDialog.setMessage(activity.getResources().getString(R.string.wait_msg));
        // Not cancellable, so the back button cannot dismiss it while the task runs.
        activity.progressDialog.setCancelable(false);
        activity.new DownloadFramesTask().execute();
    }
}
