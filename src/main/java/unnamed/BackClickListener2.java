package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The action bar's back button: closes the screen.
 */
public class BackClickListener2 implements View.OnClickListener {
    public final Activity activity;

    public BackClickListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
