package asia.bluepay.wallet.voucher.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the buy fragment: a confirm button, the main list, a second list named rvException, and
 * the llConfirm container with its price and total texts.
 */
public final class VoucherFragmentBuyBinding implements ViewBinding {

    @NonNull
    public Button btnConfirm;

    @NonNull
    public RecyclerView recyclerView;

    @NonNull
    public RecyclerView rvException;

    @NonNull
    public LinearLayout llConfirm;

    @NonNull
    public TextView tvPrice;

    @NonNull
    public TextView tvTotal;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
