/*
 * Updates the postpaid top-up screen's promotion line when a voucher is picked or cleared.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ui.activity.PostpaidTopupActivity;
import asia.bluepay.client.business.module.scenevoucher.beans.SceneVoucherItemEntity;

public class PostpaidVoucherListener implements VoucherListAdapter2.OnVoucherClickListener {

    public final PostpaidTopupActivity activity;

    public PostpaidVoucherListener(PostpaidTopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onVoucherClick(final SceneVoucherItemEntity info) {

        if (info != null) {
            // The tips string and the amount are joined with no separator; e.g. tips text T and
            // amount "50" give "T50".
            this.activity.promotionText.setText(activity.getString(R.string.postpay_voucher_tips).concat(info.getAmount()));
            this.activity.promotionText.setVisibility(View.VISIBLE);
        } else {
            // A null voucher clears the text and hides the line with INVISIBLE, so it keeps its
            // space in the layout.
            this.activity.promotionText.setText("");
            this.activity.promotionText.setVisibility(View.INVISIBLE);
        }
    }
}
