package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityEmailLoadingBinding implements ViewBinding {

    @NonNull
    public ImageView ivEmailLogo;

    /**
     * rlEmailLoadingCheck and rlEmailLoadingNotReceived are separate RelativeLayout fields;
     * tvResendEmail is its own field, not reached through either one.
     */
    @NonNull
    public RelativeLayout rlEmailLoadingCheck;

    @NonNull
    public RelativeLayout rlEmailLoadingNotReceived;

    @NonNull
    public TextView tvResendEmail;

    @NonNull
    public LinearLayout llEmailLoadingText;

    /**
     * tv1 and tv2 are kept under those exact names, separate from the llEmailLoadingText layout
     * field.
     */
    @NonNull
    public TextView tv1;

    @NonNull
    public TextView tv2;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
