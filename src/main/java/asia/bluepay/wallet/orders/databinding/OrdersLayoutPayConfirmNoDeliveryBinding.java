package asia.bluepay.wallet.orders.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Binding with only an error picture and a TypefaceTextView tip. It is embedded as
 * vsNoDeliveryResult in OrdersLayoutVmPayConfirmAddressBinding.
 */
public final class OrdersLayoutPayConfirmNoDeliveryBinding implements ViewBinding {

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    @NonNull public ImageView iconRequestErrorPicture;

    @NonNull public TypefaceTextView tvRequestErrorTips;
}
