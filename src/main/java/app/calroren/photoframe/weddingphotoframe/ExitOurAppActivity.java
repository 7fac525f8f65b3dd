/*
 * A two-button exit prompt that reports the choice to whichever activity started it for a result
 * and then closes itself.
 */
package app.calroren.photoframe.weddingphotoframe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Asks whether to leave. The answer goes back as extra "code": "11" leaves, "0" stays.
 */
public class ExitOurAppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit_our_app);
        findViewById(R.id.btn_exit_yes).setOnClickListener(v -> answer("11"));
        findViewById(R.id.btn_exit_no).setOnClickListener(v -> answer("0"));
    }

    private void answer(String code) {
        // Both answers are sent with RESULT_OK, so the caller must read "code" to tell them apart.
        setResult(RESULT_OK, new Intent().putExtra("code", code));
        finish();
    }
}
