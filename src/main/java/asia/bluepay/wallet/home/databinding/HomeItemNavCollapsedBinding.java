package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.unread.UnReadLayout;

public final class HomeItemNavCollapsedBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * Public and non-final, and never assigned here; set both before reading.
     */
    @NonNull
    public ImageView ivIcon;
    @NonNull
    public UnReadLayout unread;
}
