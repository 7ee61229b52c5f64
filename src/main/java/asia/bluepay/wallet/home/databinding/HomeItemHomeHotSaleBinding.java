package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 首页 热销
 */
public final class HomeItemHomeHotSaleBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * These fields are public and non-final, and nothing here assigns them, so set each before
     * use.
     */
    @NonNull
    public RelativeLayout rlVmHotSaleContainer;
    @NonNull
    public TextView tvViewAll;
    @NonNull
    public TextView tvTitle;
    @NonNull
    public RecyclerView recycler;
}
