/*
 * On click from the SMS success screen, starts AAMainActivity through AppEvent and then finishes
 * the success activity, which removes it from the back stack.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.aapay.AAMainActivity;
import asia.bluepay.client.business.module.aapay.AApaySMSSuccessActivity;
import asia.bluepay.client.router.AppEvent;

public class SmsSuccessHomeClickListener implements View.OnClickListener {
    public final AApaySMSSuccessActivity activity;

    public SmsSuccessHomeClickListener(AApaySMSSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppEvent.startActivity(activity, AAMainActivity.class);
        activity.finish();
    }

}
