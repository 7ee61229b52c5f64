package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.voucher.bigc.BigcInvalidActivity;

/**
 * Result of clearing the invalid Big C coupons: on success the list is emptied and the empty view
 * shown. Failures get the observer's toast and leave the list as it is.
 */
public class BigcInvalidCallback extends DialogObserver {
    public final BigcInvalidActivity activity;

    public BigcInvalidCallback(BigcInvalidActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object o) {
        activity.offset = 0;
        if (activity.coupons != null) {
            activity.coupons.clear();
        }
        if (activity.adapter != null) {
            activity.adapter.setData(null);
        }
        activity.binding.recycler.setVisibility(View.GONE);
        activity.binding.emptyView.setVisibility(View.VISIBLE);
    }
}
