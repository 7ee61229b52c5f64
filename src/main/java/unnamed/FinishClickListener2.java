package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The finish button of a result screen: closes it.
 */
public class FinishClickListener2 implements View.OnClickListener {
    public final Activity activity;

    public FinishClickListener2(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
