package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * One terms entry in the details list: an id text paired with its content text.
 */
public final class VoucherLayoutDetailsItemBinding implements ViewBinding {

    @NonNull
    public TextView tvTermsContent;

    @NonNull
    public TextView tvTermsId;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
