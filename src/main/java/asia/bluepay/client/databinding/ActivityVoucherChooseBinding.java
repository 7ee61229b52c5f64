/*
 * Binds the activity_voucher_choose layout, a LinearLayout root, to a Button, a TextView and a
 * ListView. inflate builds the tree from the layout resource and passes it to bind. bind looks up
 * the three children in order and returns a binding with all of them set, or throws a
 * NullPointerException naming the first id it could not find.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * activity_voucher_choose
 */
public final class ActivityVoucherChooseBinding implements ViewBinding {

    @NonNull
    public Button btnNotUseVoucher;

    @NonNull
    public TextView tvVoucherTitle;

    @NonNull
    public ListView lvVoucherChoose;

    /**
     * Private and final, so only getRoot exposes it and it cannot be replaced after construction,
     * while the three child fields are public and reassignable.
     */
    @NonNull
    private final LinearLayout rootView;

    public ActivityVoucherChooseBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnNotUseVoucher, @NonNull TextView tvVoucherTitle,
            @NonNull ListView lvVoucherChoose) {
        this.rootView = rootView;
        this.btnNotUseVoucher = btnNotUseVoucher;
        this.tvVoucherTitle = tvVoucherTitle;
        this.lvVoucherChoose = lvVoucherChoose;
    }

    @Override
    public @NonNull
    View getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVoucherChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVoucherChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the call returns the layout root that bind needs. Attaching
        // happens through addView, which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_voucher_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVoucherChooseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null from any lookup breaks out here, past the constructor call, with id still holding
        // that lookup's id.
        missingId: {
            id = R.id.btn_not_use_voucher;
            Button btnNotUseVoucher = rootView.findViewById(id);
            if (btnNotUseVoucher == null) {
                break missingId;
            }

            id = R.id.tv_voucher_title;
            TextView tvVoucherTitle = rootView.findViewById(id);
            if (tvVoucherTitle == null) {
                break missingId;
            }

            id = R.id.lv_voucher_choose;
            ListView lvVoucherChoose = rootView.findViewById(id);
            if (lvVoucherChoose == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three lookups have passed.
            return new ActivityVoucherChooseBinding((LinearLayout) rootView, btnNotUseVoucher,
                    tvVoucherTitle, lvVoucherChoose);
        }
        // Example: with lv_voucher_choose missing, the button and title are found, id is left at
        // R.id.lv_voucher_choose, and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
