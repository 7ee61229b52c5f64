/*
 * Focus listener for a place text field that records the focus state on the activity. It shows the
 * clear icon only while the field has focus and is not empty, and hides it otherwise.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarInputInfoActivity;

public class SkootarFocusChangeListener implements View.OnFocusChangeListener {

    public final SkootarInputInfoActivity activity;

    public SkootarFocusChangeListener(SkootarInputInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        activity.hasPlaceClearVisibility = hasFocus;
        if (hasFocus && activity.placeEditText.getText().toString().length() > 0) {
            activity.clearPlaceImageView.setVisibility(View.VISIBLE);
        } else {
            activity.clearPlaceImageView.setVisibility(View.GONE);
        }
    }
}
