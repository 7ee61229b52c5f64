/*
 * Binds orders_dialog_pay_balance_not_enough: an ImageView, an AutoLinearLayout and a SquareLayout
 * under a LinearLayout root. bind() resolves the three ids in order and throws naming the first
 * absent one. inflate() builds the tree first and then calls bind().
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.SquareLayout;

import com.zhy.autolayout.AutoLinearLayout;

public final class OrdersDialogPayBalanceNotEnoughBinding implements ViewBinding {
    /**
     * ImageView under iv_icon_check_in; non-null in any instance bind() returns.
     */
    @NonNull
    public ImageView ivIconCheckIn;

    /**
     * AutoLinearLayout from com.zhy.autolayout under re_root; a different class there fails the
     * assignment cast.
     */
    @NonNull
    public AutoLinearLayout reRoot;

    @NonNull
    public SquareLayout slCancel;

    @NonNull
    private final LinearLayout rootView;

    public OrdersDialogPayBalanceNotEnoughBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivIconCheckIn, @NonNull AutoLinearLayout reRoot,
            @NonNull SquareLayout slCancel) {
        this.rootView = rootView;
        this.ivIconCheckIn = ivIconCheckIn;
        this.reRoot = reRoot;
        this.slCancel = slCancel;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersDialogPayBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersDialogPayBalanceNotEnoughBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps root as the layout root. addView needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.orders_dialog_pay_balance_not_enough, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersDialogPayBalanceNotEnoughBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Three lookups run in order. If iv_icon_check_in is missing, the message names it and
        // re_root and sl_cancel are skipped.
        missingId: {
            id = R.id.iv_icon_check_in;
            ImageView ivIconCheckIn = rootView.findViewById(id);
            if (ivIconCheckIn == null) {
                break missingId;
            }

            id = R.id.re_root;
            AutoLinearLayout reRoot = rootView.findViewById(id);
            if (reRoot == null) {
                break missingId;
            }

            id = R.id.sl_cancel;
            SquareLayout slCancel = rootView.findViewById(id);
            if (slCancel == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new OrdersDialogPayBalanceNotEnoughBinding((LinearLayout) rootView, ivIconCheckIn,
                    reRoot, slCancel);
        }
        // The message is built from the id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
