/*
 * Touch listener that reads the event's action and returns false, leaving every touch to the
 * view's own handling.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.view.MotionEvent;
import android.view.View;

class ShareFromPagerTouchListener implements View.OnTouchListener{
    final ShareFromPagerActivity activity;
    ShareFromPagerTouchListener(ShareFromPagerActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event){
        event.getAction();
        return false;
    }
}
