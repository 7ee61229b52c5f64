package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_lv_item_pay_result_trade}
 *
 * Replace findViewById function.
 */
public final class PayresultLvItemPayResultTradeBinding implements ViewBinding {

    /**
     * Key and value TextViews of one trade detail row. Set them together so key and value stay
     * paired.
     */
    @NonNull
    public TextView tvTradeDetailItemKey;

    @NonNull
    public TextView tvTradeDetailItemValue;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
