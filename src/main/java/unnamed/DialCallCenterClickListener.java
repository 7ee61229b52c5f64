/*
 * On click, records an analytics event and opens the phone dialer with the call-center number from
 * resources filled in, leaving the user to place the call.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSuccessActivity;

public class DialCallCenterClickListener implements View.OnClickListener {
    public final PhoneSpareSuccessActivity activity;

    public DialCallCenterClickListener(PhoneSpareSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Analytics.getTracker().trackEvent(
                "page_factor_phone_success",
                "view_factor_phone_callcenter",
                null);
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The tel: prefix turns the resource number into a URI that ACTION_DIAL shows in the
        // dialer; e.g. a value 1234 becomes tel:1234.
        intent.setData(Uri.parse(StringUtils.newBuilder("tel:").append(activity.getString(R.string.about_call_center_num)).toString()));
        activity.startActivity(intent);
    }
}
