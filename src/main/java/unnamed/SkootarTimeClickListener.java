/*
 * Click listener that, on any click of the view it is set on, asks the time-choosing activity to
 * show its end-time selection.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarTimeChooseActivity;

/**
 * time click listener
 */

public class SkootarTimeClickListener implements View.OnClickListener {

    public final SkootarTimeChooseActivity activity;

    public SkootarTimeClickListener(SkootarTimeChooseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showEndTimeSelection();
    }
}
