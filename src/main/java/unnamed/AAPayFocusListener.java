/*
 * Moves the text cursor of the activity's et_aapay_choose_person field to the end of its current
 * text whenever that field gains focus.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;

public class AAPayFocusListener implements View.OnFocusChangeListener {

    public final AApayChoosePersonActivity activity;

    public AAPayFocusListener(AApayChoosePersonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus acts; for an empty field the cursor goes to index 0.
        if (hasFocus) {
            activity.et_aapay_choose_person
                    .setSelection(activity.et_aapay_choose_person.getText().toString().length());
        }
    }
}
