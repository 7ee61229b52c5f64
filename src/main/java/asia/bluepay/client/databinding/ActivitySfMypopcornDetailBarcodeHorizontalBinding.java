package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * This has the same field names as ActivitySfMyticketDetailQrcodeBinding, but the two classes are
 * unrelated types and cannot stand in for each other.
 */
public final class ActivitySfMypopcornDetailBarcodeHorizontalBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public ImageView ivBarcode;
    @NonNull
    public TextView tvBarcodeStr;

}
