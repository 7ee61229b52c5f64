package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one receipt info list entry. Its field names and types match
 * OrdersLayoutReceiptInfoListItemUnavaliableBinding, but the two classes share no type beyond
 * ViewBinding.
 */
public final class OrdersLayoutReceiptInfoListItemBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public ImageView ivChecked;

    @NonNull public TextView tvName;

    @NonNull public TextView tvUserPhone;

    @NonNull public TextView tvTitle;

    @NonNull public TextView tvSubTitle;

    @NonNull public LinearLayout llInfoHeader;

    @NonNull public TextView tvDefaultFlag;

    @NonNull public ImageView ivModifyInfo;

    @NonNull public View viewDivider;

    @NonNull public TextView tvAddressTag;
}
