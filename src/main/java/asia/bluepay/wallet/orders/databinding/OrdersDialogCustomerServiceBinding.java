package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the customer service dialog: a call row and a WhatsApp row, each with icon,
 * number and arrow, plus a cancel button.
 */
public final class OrdersDialogCustomerServiceBinding implements ViewBinding {
    /**
     * 取消按钮
     */
    @NonNull
    public Button btnCsAreaCancel;

    @NonNull
    public ImageView ivCsCallArrow;

    @NonNull
    public ImageView ivCsCallIcon;

    @NonNull
    public ImageView ivCsWhatsappArrow;

    @NonNull
    public ImageView ivCsWhatsappIcon;

    @NonNull
    public RelativeLayout rlCsCallArea;

    @NonNull
    public RelativeLayout rlCsWhatsappArea;

    @NonNull
    public TextView tvCsCallNumber;

    @NonNull
    public TextView tvCsWhatsappNumber;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
