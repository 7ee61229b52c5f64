/*
 * Binds orders_dialog_pay_cash_detail, exposing one Button and one ImageView from under a
 * LinearLayout root. bind() checks both ids in order and throws naming the missing one. inflate()
 * creates the tree and delegates to bind().
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersDialogPayCashDetailBinding implements ViewBinding {
    /**
     * Button under btn_dialog_to_pay_cash; non-null in any instance bind() returns.
     */
    @NonNull
    public Button btnDialogToPayCash;

    @NonNull
    public ImageView ivDialogPayCashClose;

    /**
     * Root returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    public OrdersDialogPayCashDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDialogToPayCash, @NonNull ImageView ivDialogPayCashClose) {
        this.rootView = rootView;
        this.btnDialogToPayCash = btnDialogToPayCash;
        this.ivDialogPayCashClose = ivDialogPayCashClose;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersDialogPayCashDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root starts detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersDialogPayCashDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent but attaches only through addView when asked, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.orders_dialog_pay_cash_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersDialogPayCashDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If both ids were absent, btn_dialog_to_pay_cash is reported because it is checked first.
        missingId: {
            id = R.id.btn_dialog_to_pay_cash;
            Button btnDialogToPayCash = rootView.findViewById(id);
            if (btnDialogToPayCash == null) {
                break missingId;
            }

            id = R.id.iv_dialog_pay_cash_close;
            ImageView ivDialogPayCashClose = rootView.findViewById(id);
            if (ivDialogPayCashClose == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the root is a LinearLayout.
            return new OrdersDialogPayCashDetailBinding((LinearLayout) rootView, btnDialogToPayCash,
                    ivDialogPayCashClose);
        }
        // The exception text names the id by its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
