/*
 * Binds orders_layout_barcode_dialog: one ImageView and two TextViews under a LinearLayout root.
 * bind() looks up the three ids in order and throws naming the first missing one. inflate()
 * creates the tree and routes it through bind().
 */
package asia.bluepay.wallet.orders.databinding;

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

public final class OrdersLayoutBarcodeDialogBinding implements ViewBinding {
    /**
     * ImageView under iv_code; non-null in any instance built by bind().
     */
    @NonNull
    public ImageView ivCode;

    @NonNull
    public TextView tvCode;

    @NonNull
    public TextView tvTitle;

    @NonNull
    private final LinearLayout rootView;

    public OrdersLayoutBarcodeDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCode,
            @NonNull TextView tvCode, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCode = ivCode;
        this.tvCode = tvCode;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersLayoutBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersLayoutBarcodeDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only. Attaching is a separate addView that requires a
        // non-null parent.
        View root = inflater.inflate(R.layout.orders_layout_barcode_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersLayoutBarcodeDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If both iv_code and tv_title are absent, iv_code is reported because it is checked
        // first.
        missingId: {
            id = R.id.iv_code;
            ImageView ivCode = rootView.findViewById(id);
            if (ivCode == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new OrdersLayoutBarcodeDialogBinding((LinearLayout) rootView, ivCode, tvCode, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
