/*
 * Binds orders_dialog_pay_cash_detail_cashing: a GridView, two ImageViews and an inner
 * LinearLayout under a LinearLayout root. bind() looks up the four ids in order. It either returns
 * all of them or throws naming the first missing id.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersDialogPayCashDetailCashingBinding implements ViewBinding {
    /**
     * GridView under gv_pay_cash_cash; it shows cells only once the caller sets an adapter.
     */
    @NonNull
    public GridView gvPayCashCash;

    @NonNull
    public ImageView ivDialogPayCashInsert;

    @NonNull
    public ImageView ivDialogPayCashShowClose;

    /**
     * LinearLayout under re_root. findViewById also matches the view it is called on, so if the
     * root itself carried re_root, this field and getRoot() would be the same object.
     */
    @NonNull
    public LinearLayout reRoot;

    @NonNull
    private final LinearLayout rootView;

    public OrdersDialogPayCashDetailCashingBinding(@NonNull LinearLayout rootView,
            @NonNull GridView gvPayCashCash, @NonNull ImageView ivDialogPayCashInsert,
            @NonNull ImageView ivDialogPayCashShowClose, @NonNull LinearLayout reRoot) {
        this.rootView = rootView;
        this.gvPayCashCash = gvPayCashCash;
        this.ivDialogPayCashInsert = ivDialogPayCashInsert;
        this.ivDialogPayCashShowClose = ivDialogPayCashShowClose;
        this.reRoot = reRoot;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersDialogPayCashDetailCashingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation without a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersDialogPayCashDetailCashingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Root stays the inflated LinearLayout. addView runs only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.orders_dialog_pay_cash_detail_cashing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersDialogPayCashDetailCashingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in order and stop at the first null, with id naming it. A missing
        // iv_dialog_pay_cash_insert hides any later missing ids from the message.
        missingId: {
            id = R.id.gv_pay_cash_cash;
            GridView gvPayCashCash = rootView.findViewById(id);
            if (gvPayCashCash == null) {
                break missingId;
            }

            id = R.id.iv_dialog_pay_cash_insert;
            ImageView ivDialogPayCashInsert = rootView.findViewById(id);
            if (ivDialogPayCashInsert == null) {
                break missingId;
            }

            id = R.id.iv_dialog_pay_cash_show_close;
            ImageView ivDialogPayCashShowClose = rootView.findViewById(id);
            if (ivDialogPayCashShowClose == null) {
                break missingId;
            }

            id = R.id.re_root;
            LinearLayout reRoot = rootView.findViewById(id);
            if (reRoot == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new OrdersDialogPayCashDetailCashingBinding((LinearLayout) rootView, gvPayCashCash,
                    ivDialogPayCashInsert, ivDialogPayCashShowClose, reRoot);
        }
        // The resource name identifies the missing view in the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
