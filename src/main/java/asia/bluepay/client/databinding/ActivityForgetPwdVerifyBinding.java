package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Class used for binding resource file activity_forget_pwd_verify.xml cast onto relevant activities.
 */

public final class ActivityForgetPwdVerifyBinding implements ViewBinding {

    /**
     * Only field; as a FrameLayout it stacks its children, with the last one added drawn on top.
     */
    @NonNull
    public FrameLayout verifyPage;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
