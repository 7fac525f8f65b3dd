/*
 * Grid adapter over the static list DisplayYourWorkActivity.imagePaths. It stores no items of its
 * own, so changes made through it or directly on the list are shared, and callers must call
 * notifyDataSetChanged themselves after addItem or clearItems. Each cell shows the image file at
 * that position.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.io.File;

public class FrameGridAdapter extends BaseAdapter {
    private final LayoutInflater inflater;

    public FrameGridAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    void addItem(String newItem) {
        DisplayYourWorkActivity.imagePaths.add(newItem);
    }

    public int getCount() {
        return DisplayYourWorkActivity.imagePaths.size();
    }

    public String getItem(int position) {
        return DisplayYourWorkActivity.imagePaths.get(position);
    }

    void clearItems(){
        DisplayYourWorkActivity.imagePaths.clear();
    }

    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across changes to the list.
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.grid_item, parent, false);
            // The ImageView is cached in the view's tag under R.id.picture, so recycled cells skip
            // findViewById.
            convertView.setTag(R.id.picture, convertView.findViewById(R.id.picture));
        }
        ((ImageView) convertView.getTag(R.id.picture)).setImageURI(Uri.fromFile(new File(getItem(position))));
        return convertView;
    }
}
