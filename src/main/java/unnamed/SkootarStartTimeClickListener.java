package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.skootar.SkootarTimeChooseActivity;

/**
 * Tapping the pickup tab goes back to the pickup panel: the opposite of showEndTimeSelection, so
 * the next button again only switches panels.
 */
public class SkootarStartTimeClickListener implements View.OnClickListener {

    public final SkootarTimeChooseActivity activity;

    public SkootarStartTimeClickListener(SkootarTimeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.pickupTimeLayout.setVisibility(View.VISIBLE);
        activity.endTimeLayout.setVisibility(View.GONE);

        activity.startTimeText.setTextColor(activity.getResources().getColor(R.color.cl_primary_blue));
        activity.startTimeIndicator.setBackgroundColor(activity.getResources().getColor(R.color.cl_primary_blue));

        activity.endTimeText.setTextColor(activity.getResources().getColor(R.color.main_2d2f3b));
        activity.endTimeIndicator.setBackgroundColor(activity.getResources().getColor(R.color.cl_primary_gray));

        activity.timeSelected = false;
    }
}
