package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * Binding whose only view field is the root layout of the password check.
 */
public final class ActivityVerifiPwdBinding implements ViewBinding {

    @NonNull
    public AutoLinearLayout layoutVerifyPwdRoot;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
