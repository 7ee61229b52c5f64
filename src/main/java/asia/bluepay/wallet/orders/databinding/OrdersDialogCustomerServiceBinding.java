/*
 * Gives typed access to the nine child views of orders_dialog_customer_service under a
 * LinearLayout root. They are a Button, four ImageViews, two RelativeLayouts and two TextViews.
 * bind() checks the tree by looking up each id in a fixed order and throws at the first one not
 * found. Both inflate() overloads create the tree and delegate to bind(). The binding only holds
 * references; the code using it fills the two number TextViews and attaches any click handling.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class OrdersDialogCustomerServiceBinding implements ViewBinding {
    /**
     * 取消按钮
     */
    @NonNull
    public Button btnCsAreaCancel;

    /**
     * Found under iv_cs_call_arrow; like every field here, non-null in any instance bind()
     * returns.
     */
    @NonNull
    public ImageView ivCsCallArrow;

    @NonNull
    public ImageView ivCsCallIcon;

    @NonNull
    public ImageView ivCsWhatsappArrow;

    @NonNull
    public ImageView ivCsWhatsappIcon;

    /**
     * RelativeLayout under rl_cs_call_area. The assignment cast throws ClassCastException if the
     * layout uses another class there.
     */
    @NonNull
    public RelativeLayout rlCsCallArea;

    @NonNull
    public RelativeLayout rlCsWhatsappArea;

    @NonNull
    public TextView tvCsCallNumber;

    @NonNull
    public TextView tvCsWhatsappNumber;

    /**
     * The LinearLayout root handed to bind(), returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    public OrdersDialogCustomerServiceBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnCsAreaCancel, @NonNull ImageView ivCsCallArrow,
            @NonNull ImageView ivCsCallIcon, @NonNull ImageView ivCsWhatsappArrow,
            @NonNull ImageView ivCsWhatsappIcon, @NonNull RelativeLayout rlCsCallArea,
            @NonNull RelativeLayout rlCsWhatsappArea, @NonNull TextView tvCsCallNumber,
            @NonNull TextView tvCsWhatsappNumber) {
        this.rootView = rootView;
        this.btnCsAreaCancel = btnCsAreaCancel;
        this.ivCsCallArrow = ivCsCallArrow;
        this.ivCsCallIcon = ivCsCallIcon;
        this.ivCsWhatsappArrow = ivCsWhatsappArrow;
        this.ivCsWhatsappIcon = ivCsWhatsappIcon;
        this.rlCsCallArea = rlCsCallArea;
        this.rlCsWhatsappArea = rlCsWhatsappArea;
        this.tvCsCallNumber = tvCsCallNumber;
        this.tvCsWhatsappNumber = tvCsWhatsappNumber;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; the caller places getRoot() wherever it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersDialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so root is the layout's LinearLayout. parent supplies
        // layout params and, only when attachToParent is true, receives the view through addView,
        // which needs it non-null.
        View root = inflater.inflate(R.layout.orders_dialog_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersDialogCustomerServiceBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before each of the nine lookups, so a break leaves it naming the absent view.
        // Example: if both iv_cs_whatsapp_icon (looked up fifth) and tv_cs_call_number (eighth)
        // are missing, iv_cs_whatsapp_icon is reported.
        missingId: {
            id = R.id.btn_cs_area_cancel;
            Button btnCsAreaCancel = rootView.findViewById(id);
            if (btnCsAreaCancel == null) {
                break missingId;
            }

            id = R.id.iv_cs_call_arrow;
            ImageView ivCsCallArrow = rootView.findViewById(id);
            if (ivCsCallArrow == null) {
                break missingId;
            }

            id = R.id.iv_cs_call_icon;
            ImageView ivCsCallIcon = rootView.findViewById(id);
            if (ivCsCallIcon == null) {
                break missingId;
            }

            id = R.id.iv_cs_whatsapp_arrow;
            ImageView ivCsWhatsappArrow = rootView.findViewById(id);
            if (ivCsWhatsappArrow == null) {
                break missingId;
            }

            id = R.id.iv_cs_whatsapp_icon;
            ImageView ivCsWhatsappIcon = rootView.findViewById(id);
            if (ivCsWhatsappIcon == null) {
                break missingId;
            }

            id = R.id.rl_cs_call_area;
            RelativeLayout rlCsCallArea = rootView.findViewById(id);
            if (rlCsCallArea == null) {
                break missingId;
            }

            id = R.id.rl_cs_whatsapp_area;
            RelativeLayout rlCsWhatsappArea = rootView.findViewById(id);
            if (rlCsWhatsappArea == null) {
                break missingId;
            }

            id = R.id.tv_cs_call_number;
            TextView tvCsCallNumber = rootView.findViewById(id);
            if (tvCsCallNumber == null) {
                break missingId;
            }

            id = R.id.tv_cs_whatsapp_number;
            TextView tvCsWhatsappNumber = rootView.findViewById(id);
            if (tvCsWhatsappNumber == null) {
                break missingId;
            }

            // All nine views were found. The root must be a LinearLayout or the cast throws
            // ClassCastException.
            return new OrdersDialogCustomerServiceBinding((LinearLayout) rootView, btnCsAreaCancel,
                    ivCsCallArrow, ivCsCallIcon, ivCsWhatsappArrow, ivCsWhatsappIcon, rlCsCallArea,
                    rlCsWhatsappArea, tvCsCallNumber, tvCsWhatsappNumber);
        }
        // getResourceName renders the id as package:type/entry for the exception text. An id
        // unknown to these resources makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
