package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;

/**
 * Item binding holding a contact's round image and the frame behind it.
 */
public final class AdapterContactSetNewBinding implements ViewBinding {

    @NonNull
    public CircleImageView civContactFrame;

    @NonNull
    public FrameLayout flContactFrameBg;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
