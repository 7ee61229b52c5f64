package asia.bluepay.wallet.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.RoundedImageView;

public final class HomeItemNearvmAdBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * Public and non-final, and never assigned here.
     */
    @NonNull
    public RoundedImageView image;
}
