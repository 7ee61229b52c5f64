package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

public final class HomeItemFlashsaleNavBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * Public and non-final, and never assigned here; set desc and time before reading them.
     */
    @NonNull
    public TextView desc;
    @NonNull
    public TypefaceTextView time;
}
