/*
 * Click handler for the GDPR button; each press asks the activity to build the consent form anew.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.view.View;

// The consent form loads and shows again, so the user can change the choice.
final class GdprPolicyClickListener implements View.OnClickListener {
    final AskUserToStartActivity activity;
    GdprPolicyClickListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.buildConsentForm();
    }
}
