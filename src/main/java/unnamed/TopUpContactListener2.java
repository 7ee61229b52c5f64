/*
 * Reacts to the phone-number picker on the postpaid top-up screen by updating the activity's
 * inquire button, operator label and refresh flag.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;
import asia.bluepay.client.business.module.main.topup.widget.TopUpContactView;

public class TopUpContactListener2 implements TopUpContactView.PickerCallback {

    public final PostpaidTopupActivity activity;

    public TopUpContactListener2(PostpaidTopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNumberPicked(String phoneNumber) {
        // Only a number picked from the list enables the inquire button, and the pick is tracked
        // with that number.
        activity.inquireButton.setEnabled(true);
        Analytics.getTracker().trackEvent("page_postpay", "view_ais_input_number", new String[]{phoneNumber});
    }

    @Override
    public void onNumberTyped(String phoneNumber) {
        // A typed number disables inquiry until one is picked.
        activity.inquireButton.setEnabled(false);
    }

    @Override
    public void onPanelShown() {
        // While the panel is open the operator icon is hidden, a red "click to select" prompt is
        // shown and inquiry is disabled.
        activity.telcoIcon.setVisibility(View.GONE);
        activity.telcoLabel.setText("(" + activity.getString(R.string.top_up_click_to_select) + ")");
        activity.telcoLabel.setTextColor(Color.parseColor("#ff5555"));
        activity.inquireButton.setEnabled(false);
    }

    @Override
    public void onPanelHidden() {
        // Closing the panel only sets a flag; the activity decides when to refresh.
        activity.needsRefresh = true;
    }

}
