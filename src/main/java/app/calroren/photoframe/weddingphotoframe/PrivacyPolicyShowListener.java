/*
 * Button handler for the privacy policy dialog; it closes the dialog whichever button was pressed,
 * because which is ignored.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.content.DialogInterface;

final class PrivacyPolicyShowListener implements DialogInterface.OnClickListener {
    final AskUserToStartActivity activity;
    PrivacyPolicyShowListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
