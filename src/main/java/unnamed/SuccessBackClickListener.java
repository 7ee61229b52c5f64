/*
 * Click listener on the success screen that opens AAMainActivity through AppEvent and then
 * finishes the success activity, removing it from the back stack.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.AAMainActivity;
import asia.bluepay.client.business.module.aapay.AApaySMSSuccessActivity;
import asia.bluepay.client.router.AppEvent;

public class SuccessBackClickListener implements View.OnClickListener {

    public final AApaySMSSuccessActivity activity;

    public SuccessBackClickListener(AApaySMSSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppEvent.startActivity(activity, AAMainActivity.class);
        activity.finish();
    }
}
