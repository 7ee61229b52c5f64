package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEditPwdBinding implements ViewBinding {

    /**
     * Each EditText is followed by an ImageButton of matching name, such as etPwdOld with
     * ibDeletePwdOld, so renaming one side should rename the other.
     */
    @NonNull
    public LinearLayout llOldPwd;

    @NonNull
    public EditText etPwdOld;

    @NonNull
    public ImageButton ibDeletePwdOld;

    @NonNull
    public EditText etPwdNew;

    @NonNull
    public ImageButton ibDeletePwdNew;

    @NonNull
    public LinearLayout llVerifyPwdNew;

    @NonNull
    public EditText etVerifyPwdNew;

    @NonNull
    public ImageButton ibDeleteVerifyPwdNew;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
