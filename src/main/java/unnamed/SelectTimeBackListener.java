package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.SFSelectTimeActivity;

/**
 * The back button of the SF show-time screen closes it.
 */
public class SelectTimeBackListener implements View.OnClickListener {

    public final SFSelectTimeActivity activity;

    public SelectTimeBackListener(SFSelectTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
