package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Has the same two fields as LvItemBillsDetailItemBinding. Here each member carries its own
 * warning suppression.
 */
public final class LvItemBillsSaveResultBinding implements ViewBinding {
    @NonNull
    @SuppressWarnings("NullableProblems")
    public TextView tvTradeDetailItemKey;

    @NonNull
    @SuppressWarnings("NullableProblems")
    public TextView tvTradeDetailItemValue;

    @Override
    @NonNull
    @SuppressWarnings("NullableProblems")
    public View getRoot() {
        return null;
    }

}
