package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * The cancel button of the cinema search bar (SF or Major Cineplex): closes the search screen.
 */
public class CancelSearchListener implements View.OnClickListener {
    public final Activity activity;

    public CancelSearchListener(asia.bluepay.client.business.module.sf.SFSearchCinemaActivity activity) {
        this.activity = activity;
    }

    public CancelSearchListener(asia.bluepay.client.business.module.major.SFSearchCinemaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
