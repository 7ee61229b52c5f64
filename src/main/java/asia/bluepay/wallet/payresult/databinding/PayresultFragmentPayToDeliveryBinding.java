/*
 * Binds the six views of the pay-to-delivery fragment layout: the result icon, the top row, the
 * countdown text, the detail text, the amount and the title. inflate creates the layout and passes
 * it to bind. bind looks each id up in a fixed order, stops at the first one that is missing and
 * throws with that view's resource name. On success, the LinearLayout root and all six views are
 * stored.
 */
package asia.bluepay.wallet.payresult.databinding;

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

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_fragment_pay_to_delivery}
 *
 * Replace findViewById function.
 */
public final class PayresultFragmentPayToDeliveryBinding implements ViewBinding {

    @NonNull
    public ImageView ivPayResultIcon;

    @NonNull
    public LinearLayout llResultTop;

    @NonNull
    public TextView tvDeliveryCountDown;

    @NonNull
    public TextView tvDetail;

    @NonNull
    public TextView tvPayResultPriceReal;

    @NonNull
    public TextView tvPayResultTitle;

    @NonNull
    private final LinearLayout rootView;

    public PayresultFragmentPayToDeliveryBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivPayResultIcon, @NonNull LinearLayout llResultTop,
            @NonNull TextView tvDeliveryCountDown, @NonNull TextView tvDetail,
            @NonNull TextView tvPayResultPriceReal, @NonNull TextView tvPayResultTitle) {
        this.rootView = rootView;
        this.ivPayResultIcon = ivPayResultIcon;
        this.llResultTop = llResultTop;
        this.tvDeliveryCountDown = tvDeliveryCountDown;
        this.tvDetail = tvDetail;
        this.tvPayResultPriceReal = tvPayResultPriceReal;
        this.tvPayResultTitle = tvPayResultTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultFragmentPayToDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
        // Short form with no parent and no attaching, so the root gets no layout parameters from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultFragmentPayToDeliveryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater build layout params for that parent
        // without adding the view, so the add below happens only once. With attachToParent true,
        // the parent must be non-null.
        View root = inflater.inflate(R.layout.payresult_fragment_pay_to_delivery, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultFragmentPayToDeliveryBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup assigns id before searching, so when a break leaves the block, id names the
        // view that was not found. For example, if tv_detail is missing, the first three lookups
        // succeed, the fourth breaks, and the message names tv_detail.
        missingId: {
            id = R.id.iv_pay_result_icon;
            ImageView ivPayResultIcon = rootView.findViewById(id);
            if (ivPayResultIcon == null) {
                break missingId;
            }

            id = R.id.ll_result_top;
            LinearLayout llResultTop = rootView.findViewById(id);
            if (llResultTop == null) {
                break missingId;
            }

            id = R.id.tv_delivery_count_down;
            TextView tvDeliveryCountDown = rootView.findViewById(id);
            if (tvDeliveryCountDown == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_pay_result_price_real;
            TextView tvPayResultPriceReal = rootView.findViewById(id);
            if (tvPayResultPriceReal == null) {
                break missingId;
            }

            id = R.id.tv_pay_result_title;
            TextView tvPayResultTitle = rootView.findViewById(id);
            if (tvPayResultTitle == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null. The root cast needs a
            // LinearLayout root.
            return new PayresultFragmentPayToDeliveryBinding((LinearLayout) rootView, ivPayResultIcon,
                    llResultTop, tvDeliveryCountDown, tvDetail, tvPayResultPriceReal, tvPayResultTitle);
        }
        // getResourceName gives the package:type/name form, for example ending in id/tv_detail,
        // which is appended to the fixed prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
