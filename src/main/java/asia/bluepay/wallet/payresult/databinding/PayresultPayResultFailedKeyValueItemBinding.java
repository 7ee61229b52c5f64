package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_pay_result_failed_key_value_item}
 *
 * Replace findViewById function.
 */
public final class PayresultPayResultFailedKeyValueItemBinding implements ViewBinding {

    /**
     * Key and value TextViews of one failed-result row. Fill both for each item.
     */
    @NonNull
    public TextView tvPayResultFailedKey;

    @NonNull
    public TextView tvPayResultFailedValue;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
