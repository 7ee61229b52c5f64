package unnamed;

import android.view.View;

import asia.bluepay.client.business.common.activity.BeamBaseActivity;

/**
 * Click on a public notice of a Beam screen: opens the notice's link, as LinkClickListener does.
 */
public class CopyTextClickListener implements View.OnClickListener {

    public final BeamBaseActivity activity;
    public final String url;

    public CopyTextClickListener(BeamBaseActivity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    @Override
    public void onClick(View view) {
        PageRouter.route(activity, url);
    }
}
