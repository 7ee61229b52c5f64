package unnamed;

import android.content.Intent;
import android.view.View;

import asia.bluepay.client.business.module.main.topup.ContactSetActivity;
import asia.bluepay.client.business.module.main.topup.PrePayTopUpActivity;

/**
 * The set-up icon in the prepaid top-up action bar: opens the frequent contacts set-up after a
 * login check, as the postpaid screen's icon does.
 */
public class ActionBarActionListener implements View.OnClickListener {
    public final PrePayTopUpActivity activity;

    public ActionBarActionListener(PrePayTopUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.tracker().track(PrePayTopUpActivity.PAGE_NAME, "view_topup_setup", null);
        if (Analytics.account().checkLogin()) {
            activity.startActivity(new Intent(activity, ContactSetActivity.class));
        }
    }
}
