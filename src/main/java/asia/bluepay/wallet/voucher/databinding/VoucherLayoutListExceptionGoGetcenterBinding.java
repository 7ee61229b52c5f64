package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Exception row that pairs a tips text with a single function button.
 */
public final class VoucherLayoutListExceptionGoGetcenterBinding implements ViewBinding {

    @NonNull
    public Button btnFunction;

    @NonNull
    public TextView tvTips;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
