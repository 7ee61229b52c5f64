/*
 * Binds the lv_item_bills_save_result layout, a LinearLayout root holding a key TextView and a
 * value TextView under the same ids as the bills detail item row. Inflation goes through inflate,
 * which calls bind; bind finds both views or throws naming the first absent id.
 */
package asia.bluepay.client.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

public final class LvItemBillsSaveResultBinding implements ViewBinding {
    /**
     * SuppressWarnings has no effect at run time; it only silences the named inspection for this
     * member.
     */
    @NonNull
    @SuppressWarnings("NullableProblems")
    public TextView tvTradeDetailItemKey;

    @NonNull
    @SuppressWarnings("NullableProblems")
    public TextView tvTradeDetailItemValue;

    @NonNull
    private final LinearLayout rootView;

    public LvItemBillsSaveResultBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTradeDetailItemKey, @NonNull TextView tvTradeDetailItemValue) {
        this.rootView = rootView;
        this.tvTradeDetailItemKey = tvTradeDetailItemKey;
        this.tvTradeDetailItemValue = tvTradeDetailItemValue;
    }

    @Override
    @NonNull
    @SuppressWarnings("NullableProblems")
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LvItemBillsSaveResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LvItemBillsSaveResultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout differs from the detail item row. Although the ids match, this binding only
        // ever searches a view inflated from lv_item_bills_save_result or one passed to bind
        // directly.
        View root = inflater.inflate(R.layout.lv_item_bills_save_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LvItemBillsSaveResultBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // A binding is built only when both lookups succeed; if only the value view is absent, id
        // holds tv_trade_detail_item_value when the block exits.
        missingId: {
            id = R.id.tv_trade_detail_item_key;
            TextView tvTradeDetailItemKey = rootView.findViewById(id);
            if (tvTradeDetailItemKey == null) {
                break missingId;
            }

            id = R.id.tv_trade_detail_item_value;
            TextView tvTradeDetailItemValue = rootView.findViewById(id);
            if (tvTradeDetailItemValue == null) {
                break missingId;
            }

            return new LvItemBillsSaveResultBinding((LinearLayout) rootView, tvTradeDetailItemKey,
                    tvTradeDetailItemValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
