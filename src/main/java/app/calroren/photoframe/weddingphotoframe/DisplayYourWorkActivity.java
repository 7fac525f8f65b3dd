/*
 * Builds the grid from the files in the pictures folder and passes the tapped index on to the
 * share screen.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * "My work": the pictures in storage root + folder_path + dir_picture, in a grid. A tap opens the
 * share screen at that picture.
 */
public class DisplayYourWorkActivity extends Activity {
    public static ArrayList<String> imagePaths = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_your_work);
        FrameGridAdapter adapter = new FrameGridAdapter(this);
        adapter.clearItems();
        // The isFile filter drops subfolders. listFiles returns null when the folder does not
        // exist or cannot be read, and the grid then stays empty.
        File[] files = new File(Environment.getExternalStorageDirectory().toString() + getResources().getString(R.string.folder_path), getResources().getString(R.string.dir_picture)).listFiles(File::isFile);
        if (files != null) {
            // File sorts by path, so grid order is alphabetical; for example a_frame.png comes
            // before temp_pic.jpg, putting temp_pic.jpg at index 1.
            Arrays.sort(files);
            for (File file : files) {
                adapter.addItem(file.getAbsolutePath());
            }
        }
        GridView grid = findViewById(R.id.grid);
        grid.setAdapter(adapter);
        // Only the position is passed on, so the share screen must list the pictures in this same
        // order for the index to point at the same file.
        grid.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, ShareFromPagerActivity.class).putExtra("position", position)));
    }
}
