package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

public final class ActivityGiftCardsMyReceiveBinding implements ViewBinding {

    /**
     * Refresh Layout.
     */
    @NonNull
    public BlueSmartRefreshLayout bsrlMyReceiveCards;

    /**
     * Shows no items until a LayoutManager and an adapter are set.
     */
    @NonNull
    public RecyclerView rvGiftCardsMyReceived;

    /**
     * emptyView and llHaveData are separate fields, so showing one and hiding the other is left to
     * the caller.
     */
    @NonNull
    public VoucherNoDataView emptyView;

    @NonNull
    public AutoLinearLayout llHaveData;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
