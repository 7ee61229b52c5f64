/*
 * Handles a click on the choose-person screen by moving the cursor of its text field to the end of
 * the current text. It then logs an analytics event whose category and action depend on whether
 * the presenter's type is "receive".
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;

public class AaChoosePersonClickListener implements View.OnClickListener {
    public final AApayChoosePersonActivityPresenter presenter;

    public AaChoosePersonClickListener(AApayChoosePersonActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View v) {
        ( (AApayChoosePersonActivity) presenter.view ).et_aapay_choose_person
                .setSelection(( (AApayChoosePersonActivity) presenter.view ).et_aapay_choose_person.getText().toString().length());
        // The constant is compared first, so a null aapayType takes the else branch instead of
        // throwing.
        if ("receive".equals(presenter.aapayType)) {
            Analytics.getInstance().trackEvent("aa_request", "view_aa_pay_to", null);
        } else {
            Analytics.getInstance().trackEvent("aa_pay", "view_aa_request_to", null);
        }
    }
}
