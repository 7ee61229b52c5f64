/*
 * Binds orders_dialog_date_time_picker: a Button, an ImageView, a RecyclerView, a SquareLayout and
 * a TextView under a LinearLayout root. inflate() creates the tree, and bind() resolves the five
 * ids in order. A missing id throws with the resource name of the first one not found; on success
 * the instance just stores the references for the caller.
 */
package asia.bluepay.wallet.orders.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.SquareLayout;

public final class OrdersDialogDateTimePickerBinding implements ViewBinding {
    @NonNull
    public Button btnPickDateTimeConfirm;

    @NonNull
    public ImageView ivPayDetailCancel;

    /**
     * RecyclerView under rv_date1; it shows nothing until the caller gives it a layout manager and
     * an adapter.
     */
    @NonNull
    public RecyclerView rvDate1;

    /**
     * SquareLayout is an app widget; the view under sl_cancel must be that class, or the cast on
     * assignment fails.
     */
    @NonNull
    public SquareLayout slCancel;

    @NonNull
    public TextView tvTips;

    /**
     * Root returned by getRoot().
     */
    @NonNull
    private final LinearLayout rootView;

    public OrdersDialogDateTimePickerBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPickDateTimeConfirm, @NonNull ImageView ivPayDetailCancel,
            @NonNull RecyclerView rvDate1, @NonNull SquareLayout slCancel, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnPickDateTimeConfirm = btnPickDateTimeConfirm;
        this.ivPayDetailCancel = ivPayDetailCancel;
        this.rvDate1 = rvDate1;
        this.slCancel = slCancel;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static OrdersDialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with a null parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrdersDialogDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the layout root, not parent, because attachToRoot is false. Attaching is a
        // separate addView that requires a non-null parent.
        View root = inflater.inflate(R.layout.orders_dialog_date_time_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrdersDialogDateTimePickerBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups stop at the first absent view, with id naming it. Example: if sl_cancel is
        // missing, tv_tips is never checked.
        missingId: {
            id = R.id.btn_pick_date_time_confirm;
            Button btnPickDateTimeConfirm = rootView.findViewById(id);
            if (btnPickDateTimeConfirm == null) {
                break missingId;
            }

            id = R.id.iv_pay_detail_cancel;
            ImageView ivPayDetailCancel = rootView.findViewById(id);
            if (ivPayDetailCancel == null) {
                break missingId;
            }

            id = R.id.rv_date1;
            RecyclerView rvDate1 = rootView.findViewById(id);
            if (rvDate1 == null) {
                break missingId;
            }

            id = R.id.sl_cancel;
            SquareLayout slCancel = rootView.findViewById(id);
            if (slCancel == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // The root cast requires a LinearLayout and throws ClassCastException otherwise.
            return new OrdersDialogDateTimePickerBinding((LinearLayout) rootView, btnPickDateTimeConfirm,
                    ivPayDetailCancel, rvDate1, slCancel, tvTips);
        }
        // The message uses the id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
