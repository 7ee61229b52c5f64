package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * View binding for the friend pay select dialog: title, price, QR and WhatsApp options split by a
 * divider, and a close icon.
 */
public final class OrdersDialogFriendPaySelectBinding implements ViewBinding {
    @NonNull
    public ImageView ivClose;

    @NonNull
    public ImageView ivQr;

    @NonNull
    public ImageView ivWhatsapp;

    @NonNull
    public AutoRelativeLayout reRoot;

    @NonNull
    public RelativeLayout rlQr;

    @NonNull
    public RelativeLayout rlWhatsapp;

    @NonNull
    public TextView tvPrice;

    @NonNull
    public TextView tvTitle;

    @NonNull
    public View viewDivider;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
