package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * activity_voucher_choose
 */
public final class ActivityVoucherChooseBinding implements ViewBinding {

    /**
     * Button for going on without a voucher, shown with the title and the voucher list.
     */
    @NonNull
    public Button btnNotUseVoucher;

    @NonNull
    public TextView tvVoucherTitle;

    @NonNull
    public ListView lvVoucherChoose;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
