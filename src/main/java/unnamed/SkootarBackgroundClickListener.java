package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarMainActivity;

/**
 * A tap on the dimmed background closes the open fee detail panel.
 */
public class SkootarBackgroundClickListener implements View.OnClickListener {
    public final SkootarMainActivity activity;

    public SkootarBackgroundClickListener(SkootarMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.getPresenter().feeExpanded) {
            activity.getPresenter().toggleFeeDetail();
        }
    }
}
