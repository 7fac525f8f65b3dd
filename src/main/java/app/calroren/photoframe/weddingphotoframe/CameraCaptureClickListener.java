/*
 * Click handler that starts the system camera to take a photo into a fixed temp file under
 * external storage. It stores the file's path in MainOptionChoiceActivity.capturedImagePath, and
 * the File and its content URI in the activity's captureFile and captureUri. It launches the
 * capture with request code 1, so the activity's result handling can find the picture there.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.View;

import java.io.File;

class CameraCaptureClickListener implements View.OnClickListener {
    final MainOptionChoiceActivity activity;
    CameraCaptureClickListener(MainOptionChoiceActivity activity){
        this.activity = activity;
    }
    @Override
    public void onClick(View v) {
        // The path string and captureFile point to the same file: root + folder_path + dir_picture
        // + /temp_pic.jpg.
        MainOptionChoiceActivity.capturedImagePath = Environment.getExternalStorageDirectory().toString() + activity.getResources().getString(R.string.folder_path) + activity.getResources().getString(R.string.dir_picture) + "/temp_pic.jpg";
        activity.captureFile = new File(new File(Environment.getExternalStorageDirectory().toString() + activity.getResources().getString(R.string.folder_path), activity.getResources().getString(R.string.dir_picture)), "temp_pic.jpg");
        // An old temp photo is deleted so the camera writes a new file; when there is none, the
        // parent folders are created instead.
        if (activity.captureFile.exists()) {
            activity.captureFile.delete();
        } else {
            activity.captureFile.getParentFile().mkdirs();
        }
        if (activity.captureFile != null) {
            // The authority is the package name + ".provider", and it has to match the
            // FileProvider declared for the app.
            activity.captureUri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", activity.captureFile);
            Log.e("path", activity.captureUri.toString());
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            if (activity.captureUri != null) {
                // "output" is the capture target. The flags give the camera app write and read
                // access to that URI.
                intent.putExtra("output", activity.captureUri);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            activity.startActivityForResult(intent, 1);
        }
    }
}
