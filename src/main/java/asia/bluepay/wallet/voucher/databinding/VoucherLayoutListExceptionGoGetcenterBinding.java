/*
 * Binds the voucher_layout_list_exception_go_getcenter layout, a LinearLayout root with a button
 * and a text view. inflate builds the view tree and calls bind, which looks up btn_function and
 * then tv_tips and throws naming the first one absent, so a returned binding holds both views.
 */
package asia.bluepay.wallet.voucher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class VoucherLayoutListExceptionGoGetcenterBinding implements ViewBinding {

    /**
     * Must be a Button; a TextView with id btn_function makes bind throw ClassCastException at the
     * assignment.
     */
    @NonNull
    public Button btnFunction;

    @NonNull
    public TextView tvTips;

    /**
     * Private and final; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    public VoucherLayoutListExceptionGoGetcenterBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnFunction, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.btnFunction = btnFunction;
        this.tvTips = tvTips;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static VoucherLayoutListExceptionGoGetcenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VoucherLayoutListExceptionGoGetcenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root is returned; a given parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.voucher_layout_list_exception_go_getcenter, parent, false);
        // parent must be non-null here, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VoucherLayoutListExceptionGoGetcenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A null lookup breaks out with id holding its constant, for the message below.
        missingId: {
            id = R.id.btn_function;
            Button btnFunction = rootView.findViewById(id);
            if (btnFunction == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = rootView.findViewById(id);
            if (tvTips == null) {
                break missingId;
            }

            // Both lookups succeeded; a root other than a LinearLayout throws ClassCastException
            // at this cast.
            return new VoucherLayoutListExceptionGoGetcenterBinding((LinearLayout) rootView, btnFunction,
                    tvTips);
        }
        // getResourceName gives the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
