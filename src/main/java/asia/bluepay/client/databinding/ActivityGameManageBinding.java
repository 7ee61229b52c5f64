package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;

public final class ActivityGameManageBinding implements ViewBinding {

    @NonNull
    public ListView cardList;

    /**
     * Here emptyView is a VoucherNoDataView, so ListView.setEmptyView accepts it directly, unlike
     * the nested binding in ActivityGameOrderBinding.
     */
    @NonNull
    public VoucherNoDataView emptyView;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
