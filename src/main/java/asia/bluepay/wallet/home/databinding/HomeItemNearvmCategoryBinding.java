package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class HomeItemNearvmCategoryBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * Public and non-final, and never assigned here.
     */
    @NonNull
    public TextView title;
    @NonNull
    public View indicator;
}
