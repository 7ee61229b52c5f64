/*
 * Binds one key–value row of the failed pay result layout: a key TextView and a value TextView
 * under a LinearLayout root. bind finds the two views in that order and throws with the resource
 * name of the first missing one. inflate builds the row, adds it to a parent only on request, and
 * returns the result of bind.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_pay_result_failed_key_value_item}
 *
 * Replace findViewById function.
 */
public final class PayresultPayResultFailedKeyValueItemBinding implements ViewBinding {

    @NonNull
    public TextView tvPayResultFailedKey;

    @NonNull
    public TextView tvPayResultFailedValue;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Only assigns; checks are left to bind.
     */
    public PayresultPayResultFailedKeyValueItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvPayResultFailedKey, @NonNull TextView tvPayResultFailedValue) {
        this.rootView = rootView;
        this.tvPayResultFailedKey = tvPayResultFailedKey;
        this.tvPayResultFailedValue = tvPayResultFailedValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultPayResultFailedKeyValueItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null parent and false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultPayResultFailedKeyValueItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the layout params. Adding is done explicitly below, so
        // inflate returns the row itself.
        View root = inflater.inflate(R.layout.payresult_pay_result_failed_key_value_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultPayResultFailedKeyValueItemBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, with tv_pay_result_failed_value absent, the key view is found, the second
        // lookup returns null, and the exception names the value id.
        missingId: {
            id = R.id.tv_pay_result_failed_key;
            TextView tvPayResultFailedKey = rootView.findViewById(id);
            if (tvPayResultFailedKey == null) {
                break missingId;
            }

            id = R.id.tv_pay_result_failed_value;
            TextView tvPayResultFailedValue = rootView.findViewById(id);
            if (tvPayResultFailedValue == null) {
                break missingId;
            }

            return new PayresultPayResultFailedKeyValueItemBinding((LinearLayout) rootView,
                    tvPayResultFailedKey, tvPayResultFailedValue);
        }
        // Reached only by break, with id set to the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
