package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Same fields as OrdersLayoutReceiptInfoListItemBinding, yet unrelated by type. Code that fills
 * one cannot accept the other without duplication.
 */
public final class OrdersLayoutReceiptInfoListItemUnavaliableBinding implements ViewBinding {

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
