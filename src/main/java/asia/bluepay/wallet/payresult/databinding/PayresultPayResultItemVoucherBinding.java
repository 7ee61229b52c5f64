/*
 * Binds the voucher receive item layout: a Button, an ImageView, an inner LinearLayout and a
 * TextView under a LinearLayout root. bind looks the four ids up in order and throws a
 * NullPointerException naming the first missing one. inflate builds the item, optionally adds it
 * to a parent, and hands it to bind.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_pay_result_item_voucher}
 *
 * Replace findViewById function.
 */
public final class PayresultPayResultItemVoucherBinding implements ViewBinding {

    /**
     * The only view typed as Button in this binding. bind requires a Button, or a subclass of it,
     * at that id; any other class throws ClassCastException.
     */
    @NonNull
    public Button btnPayResultVoucherReceive;

    @NonNull
    public ImageView ivPayResultVoucherReceive;

    /**
     * An inner LinearLayout, separate from the root one returned by getRoot.
     */
    @NonNull
    public LinearLayout llPayResultVoucherReceive;

    @NonNull
    public TextView tvPayResultVoucherReceive;

    @NonNull
    private final LinearLayout rootView;

    public PayresultPayResultItemVoucherBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPayResultVoucherReceive, @NonNull ImageView ivPayResultVoucherReceive,
            @NonNull LinearLayout llPayResultVoucherReceive,
            @NonNull TextView tvPayResultVoucherReceive) {
        this.rootView = rootView;
        this.btnPayResultVoucherReceive = btnPayResultVoucherReceive;
        this.ivPayResultVoucherReceive = ivPayResultVoucherReceive;
        this.llPayResultVoucherReceive = llPayResultVoucherReceive;
        this.tvPayResultVoucherReceive = tvPayResultVoucherReceive;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultPayResultItemVoucherBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultPayResultItemVoucherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that the returned view is the item root. A non-null parent
        // still sets its layout params.
        View root = inflater.inflate(R.layout.payresult_pay_result_item_voucher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultPayResultItemVoucherBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, if ll_pay_result_voucher_receive is missing, the button and the image are
        // found, the third lookup fails, and the message names that id.
        // tv_pay_result_voucher_receive is then never searched.
        missingId: {
            id = R.id.btn_pay_result_voucher_receive;
            Button btnPayResultVoucherReceive = rootView.findViewById(id);
            if (btnPayResultVoucherReceive == null) {
                break missingId;
            }

            id = R.id.iv_pay_result_voucher_receive;
            ImageView ivPayResultVoucherReceive = rootView.findViewById(id);
            if (ivPayResultVoucherReceive == null) {
                break missingId;
            }

            id = R.id.ll_pay_result_voucher_receive;
            LinearLayout llPayResultVoucherReceive = rootView.findViewById(id);
            if (llPayResultVoucherReceive == null) {
                break missingId;
            }

            id = R.id.tv_pay_result_voucher_receive;
            TextView tvPayResultVoucherReceive = rootView.findViewById(id);
            if (tvPayResultVoucherReceive == null) {
                break missingId;
            }

            // All four views were found. The root cast needs a LinearLayout.
            return new PayresultPayResultItemVoucherBinding((LinearLayout) rootView,
                    btnPayResultVoucherReceive, ivPayResultVoucherReceive, llPayResultVoucherReceive,
                    tvPayResultVoucherReceive);
        }
        // getResourceName turns the int id into the readable name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
