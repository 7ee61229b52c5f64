/*
 * On click, opens the dialer with a "tel:" URI built from the call center number string resource.
 * ACTION_DIAL only fills in the number and leaves placing the call to the user.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.capitalflows.RechargeSuccessActivity;

/** 直接点击事件调用拨号界面 */
public class DialCallCenterListener implements View.OnClickListener {

    public final RechargeSuccessActivity activity;

    public DialCallCenterListener(RechargeSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        intent.setData(Uri.parse(GeneralUtils.newStringBuilder("tel:")
                .append(activity.getString(R.string.about_call_center_num)).toString()));
        AppHelper.startActivitySafely(activity, intent);
    }
}
