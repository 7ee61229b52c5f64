/*
 * Handles a click on the pay result screen: when the activity's request type is a suffix of
 * "receive" it opens AAMainActivity, and in every case it then closes the result activity.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.aapay.AAMainActivity;
import asia.bluepay.client.business.module.aapay.AApayResultActivity;
import asia.bluepay.client.router.AppEvent;

public class AAPayResultClickListener implements View.OnClickListener {

    public final AApayResultActivity activity;

    public AAPayResultClickListener(AApayResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The emptiness check also rules out null before endsWith; because the test is
        // "receive".endsWith(type), a type such as "ive" passes as well as "receive".
        if(!TextUtils.isEmpty(activity.requestType))
            if("receive".endsWith(activity.requestType)) {
                AppEvent.startActivity(activity,AAMainActivity.class);
            }
        activity.finish();

    }
}
