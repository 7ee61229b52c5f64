/*
 * Binds the activity_sf_myticket_detail_qrcode layout to an ImageView and a TextView found under
 * iv_barcode and tv_barcode_str, the same id constants the horizontal barcode binding uses. bind
 * looks up both ids, throws naming the first missing one, and otherwise returns a binding with the
 * root cast to LinearLayout.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class ActivitySfMyticketDetailQrcodeBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the two located views and the root.
     */
    public ActivitySfMyticketDetailQrcodeBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBarcode, @NonNull TextView tvBarcodeStr) {
        this.rootView = rootView;
        this.ivBarcode = ivBarcode;
        this.tvBarcodeStr = tvBarcodeStr;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * ImageView under iv_barcode, found within this layout's own tree.
     */
    @NonNull
    public ImageView ivBarcode;
    @NonNull
    public TextView tvBarcodeStr;

    @NonNull
    public static ActivitySfMyticketDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySfMyticketDetailQrcodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the return value the layout root; a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_sf_myticket_detail_qrcode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySfMyticketDetailQrcodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Example: if iv_barcode is missing, tv_barcode_str is never looked up and id names
        // iv_barcode.
        missingId: {
            id = R.id.iv_barcode;
            ImageView ivBarcode = rootView.findViewById(id);
            if (ivBarcode == null) {
                break missingId;
            }

            id = R.id.tv_barcode_str;
            TextView tvBarcodeStr = rootView.findViewById(id);
            if (tvBarcodeStr == null) {
                break missingId;
            }

            // Runs once both lookups succeed; a non-LinearLayout root throws ClassCastException.
            return new ActivitySfMyticketDetailQrcodeBinding((LinearLayout) rootView, ivBarcode,
                    tvBarcodeStr);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
