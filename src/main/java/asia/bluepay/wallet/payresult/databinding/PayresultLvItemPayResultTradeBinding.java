/*
 * Binds one key–value row of the trade detail list: two TextViews under a LinearLayout root.
 * inflate builds the row and calls bind. bind finds the key view and then the value view, and
 * throws with the name of the first id it cannot find.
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
 * a {@link ViewBinding} for {@link R.layout#payresult_lv_item_pay_result_trade}
 *
 * Replace findViewById function.
 */
public final class PayresultLvItemPayResultTradeBinding implements ViewBinding {

    @NonNull
    public TextView tvTradeDetailItemKey;

    @NonNull
    public TextView tvTradeDetailItemValue;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Stores the three references without checks; bind is the path that verifies them.
     */
    public PayresultLvItemPayResultTradeBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvTradeDetailItemKey, @NonNull TextView tvTradeDetailItemValue) {
        this.rootView = rootView;
        this.tvTradeDetailItemKey = tvTradeDetailItemKey;
        this.tvTradeDetailItemValue = tvTradeDetailItemValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultLvItemPayResultTradeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultLvItemPayResultTradeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the row root that bind expects.
        View root = inflater.inflate(R.layout.payresult_lv_item_pay_result_trade, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultLvItemPayResultTradeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // If tv_trade_detail_item_key is missing, the value view is never searched and the message
        // names the key id.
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

            // Both lookups succeeded. The root must be a LinearLayout.
            return new PayresultLvItemPayResultTradeBinding((LinearLayout) rootView, tvTradeDetailItemKey,
                    tvTradeDetailItemValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
