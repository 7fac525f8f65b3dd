/*
 * Main menu screen; its camera button is handled by CameraCaptureClickListener, and its second
 * button and a finished capture both lead to the My Work grid.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;

/**
 * Main screen: take a photo with the camera, or see "my work".
 */
public class MainOptionChoiceActivity extends Activity {
    public static String capturedImagePath;
    /**
     * Package-private so the camera listener and tests in this package can reach them; the test
     * writes the photo into captureFile, whose folder My Work lists.
     */
    File captureFile;
    Uri captureUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_option_choice);
        findViewById(R.id.btn_camera).setOnClickListener(new CameraCaptureClickListener(this));
        findViewById(R.id.btn_my_work).setOnClickListener(v -> openMyWork());
    }

    /**
     * Request code 1 is the camera: the new photo lies among "my work".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled capture or any other request code does nothing.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            openMyWork();
        }
    }

    private void openMyWork() {
        startActivity(new Intent(this, DisplayYourWorkActivity.class));
    }
}
