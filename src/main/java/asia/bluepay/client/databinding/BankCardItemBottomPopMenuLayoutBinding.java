package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Bottom pop menu with left and right actions split by a divider view.
 */
public final class BankCardItemBottomPopMenuLayoutBinding implements ViewBinding {

    @NonNull
    public View btnBankCardItemBottomDividerLine;

    @NonNull
    public TextView tvBankCardItemBottomPopMenuRight;

    @NonNull
    public TextView tvBankCardItemBottomPopMenuLeft;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
