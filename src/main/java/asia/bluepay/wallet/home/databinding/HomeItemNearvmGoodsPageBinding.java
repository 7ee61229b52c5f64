package asia.bluepay.wallet.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class HomeItemNearvmGoodsPageBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * Public and non-final, and never assigned here.
     */
    @NonNull
    public RecyclerView recycler;
}
