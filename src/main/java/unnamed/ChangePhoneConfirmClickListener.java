/*
 * Click handler that opens ChangePhoneNewActivity through AppEvent, using the held
 * ChangePhoneConfirmActivity as the starting point.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.user.changephone.ChangePhoneConfirmActivity;
import asia.bluepay.client.business.module.user.changephone.ChangePhoneNewActivity;
import asia.bluepay.client.router.AppEvent;

public class ChangePhoneConfirmClickListener implements View.OnClickListener {
    public final ChangePhoneConfirmActivity activity;

    public ChangePhoneConfirmClickListener(ChangePhoneConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AppEvent.startActivity(activity, ChangePhoneNewActivity.class);
    }
}
