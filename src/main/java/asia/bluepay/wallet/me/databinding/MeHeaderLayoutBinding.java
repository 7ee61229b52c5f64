package asia.bluepay.wallet.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.unread.UnReadLayout;

/**
 * Header views: avatar, name, msisdn and a settings entry with an unread badge. No field is
 * assigned here, so each holds null until something sets it.
 */
public final class MeHeaderLayoutBinding implements ViewBinding {
    @NonNull
    public ImageView ivGo;

    @NonNull
    public ImageView ivSettings;

    @NonNull
    public CircleImageView ivUserAvatar;

    @NonNull
    public RelativeLayout rlHeaderLayout;

    @NonNull
    public RelativeLayout rlSettings;

    @NonNull
    public UnReadLayout settingsUnread;

    @NonNull
    public TextView tvUserMsisdn;

    @NonNull
    public TypefaceTextView tvUserName;

    @NonNull
    public View vDivider;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
