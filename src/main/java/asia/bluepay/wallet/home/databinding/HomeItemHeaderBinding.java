package asia.bluepay.wallet.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.HorizontalIndicatorRecyclerView;

public final class HomeItemHeaderBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * Public and non-final, and never assigned here, so it must be set before use.
     */
    @NonNull
    public HorizontalIndicatorRecyclerView rvExtraFunction;
}
