/*
 * Forwards a press on the privacy policy button to the activity, which opens the policy dialog.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.view.View;

final class PrivacyPolicyClickListener implements View.OnClickListener {
    final AskUserToStartActivity activity;
    PrivacyPolicyClickListener(AskUserToStartActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showPrivacyPolicy();
    }
}
