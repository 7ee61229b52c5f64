package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Field names follow the setup screen's view ids. Every field is public and non-final, so any code
 * holding the binding can read or replace a view reference.
 */
public final class ActivitySetUpBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public ConstraintLayout ctlNetDiagnosis;
    @NonNull
    public ImageView ivGoIcon;
    /**
     * This is typed as TextView despite the iv prefix, so call TextView methods on it, not
     * ImageView ones.
     */
    @NonNull
    public TextView ivNewVersionFlag;
    @NonNull
    public View line;
    @NonNull
    public RelativeLayout payLimit;
    @NonNull
    public TextView payLimitDaily;
    @NonNull
    public ImageView payLimitGoIcon;
    @NonNull
    public ImageView payLimitRedPoint;
    @NonNull
    public RelativeLayout rlChangePhone;
    @NonNull
    public RelativeLayout rlDetectNewVersion;
    @NonNull
    public RelativeLayout rlEnterGiftCode;
    @NonNull
    public RelativeLayout rlLogOut;
    @NonNull
    public RelativeLayout rlSafeSet;
    @NonNull
    public RelativeLayout rlSelectLanguage;
    @NonNull
    public TextView tvSetUpLogout;

}
