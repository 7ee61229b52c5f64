package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.mart.MartPayActivity;

/**
 * The back button of the vending-machine pay page leaves it without paying.
 */
public class MartPayActionListener implements View.OnClickListener {
    public final MartPayActivity activity;

    public MartPayActionListener(MartPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
