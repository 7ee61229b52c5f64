package asia.bluepay.wallet.me.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;

/**
 * Views of the pickup-code guide dialog. UserFragment finds the hole and button by id rather than
 * through this binding.
 */
public final class MeDialogUserFragmentCurtainBinding implements ViewBinding {
    @NonNull
    public Button btnUserFragmentPickupCode;

    @NonNull
    public ImageView ivUserFragmentPickupIcon;

    @NonNull
    public TypefaceTextView tvYourPickupCodeHere;

    @NonNull
    public View viewPickupCodeHole;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
