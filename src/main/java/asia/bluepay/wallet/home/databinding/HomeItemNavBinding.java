package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.unread.UnReadLayout;

/**
 * 首页 nav
 */
public final class HomeItemNavBinding implements ViewBinding {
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
    public UnReadLayout unread;
    @NonNull
    public ImageView icon;
    @NonNull
    public ImageView labelImage;
    @NonNull
    public TextView title;
    @NonNull
    public TextView hint;
}
