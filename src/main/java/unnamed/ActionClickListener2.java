package unnamed;

import android.view.View;

import asia.bluepay.client.business.common.activity.BeamBaseActivity;

public class ActionClickListener2 implements View.OnClickListener {

    public final BeamBaseActivity activity;
    public final String text;

    public ActionClickListener2(BeamBaseActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onClick(View view) {
        // Each click opens the notice link fixed at construction (PageRouter knows its routes).
        PageRouter.route(activity, text);
    }
}
