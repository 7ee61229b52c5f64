package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for the barcode dialog: code image, code text and title.
 */
public final class OrdersLayoutBarcodeDialogBinding implements ViewBinding {
    @NonNull
    public ImageView ivCode;

    @NonNull
    public TextView tvCode;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
