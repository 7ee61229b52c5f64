/*
 * Wraps the header layout under a LinearLayout root. The static inflate methods create the view
 * tree and funnel into bind, which resolves nine child views by id one after another. The first id
 * that finds nothing ends the search and becomes the subject of a NullPointerException, so a
 * binding is only built with every child present. Children are exposed as public, non-final
 * fields, while the root is private and returned by getRoot.
 */
package asia.bluepay.wallet.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.unread.UnReadLayout;

/**
 * Header views: avatar, name, msisdn and a settings entry with an unread badge.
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

    /**
     * Bound from R.id.settings_unread with type UnReadLayout, so the layout must declare that
     * exact view class there or the assignment from findViewById throws ClassCastException.
     */
    @NonNull
    public UnReadLayout settingsUnread;

    @NonNull
    public TextView tvUserMsisdn;

    @NonNull
    public TypefaceTextView tvUserName;

    @NonNull
    public View vDivider;

    @NonNull
    private final LinearLayout rootView;

    public MeHeaderLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
            @NonNull ImageView ivSettings, @NonNull CircleImageView ivUserAvatar,
            @NonNull RelativeLayout rlHeaderLayout, @NonNull RelativeLayout rlSettings,
            @NonNull UnReadLayout settingsUnread, @NonNull TextView tvUserMsisdn,
            @NonNull TypefaceTextView tvUserName, @NonNull View vDivider) {
        this.rootView = rootView;
        this.ivGo = ivGo;
        this.ivSettings = ivSettings;
        this.ivUserAvatar = ivUserAvatar;
        this.rlHeaderLayout = rlHeaderLayout;
        this.rlSettings = rlSettings;
        this.settingsUnread = settingsUnread;
        this.tvUserMsisdn = tvUserMsisdn;
        this.tvUserName = tvUserName;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; attachToParent only decides whether the root is added to
        // parent afterwards, so a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.me_header_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeHeaderLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The ids are tried in field order. Example: if iv_go, iv_settings, iv_user_avatar,
        // rl_header_layout and rl_settings are found but settings_unread is not, the exception
        // names settings_unread and the remaining three ids are never looked up.
        missingId: {
            id = R.id.iv_go;
            ImageView ivGo = rootView.findViewById(id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.iv_settings;
            ImageView ivSettings = rootView.findViewById(id);
            if (ivSettings == null) {
                break missingId;
            }

            id = R.id.iv_user_avatar;
            CircleImageView ivUserAvatar = rootView.findViewById(id);
            if (ivUserAvatar == null) {
                break missingId;
            }

            id = R.id.rl_header_layout;
            RelativeLayout rlHeaderLayout = rootView.findViewById(id);
            if (rlHeaderLayout == null) {
                break missingId;
            }

            id = R.id.rl_settings;
            RelativeLayout rlSettings = rootView.findViewById(id);
            if (rlSettings == null) {
                break missingId;
            }

            id = R.id.settings_unread;
            UnReadLayout settingsUnread = rootView.findViewById(id);
            if (settingsUnread == null) {
                break missingId;
            }

            id = R.id.tv_user_msisdn;
            TextView tvUserMsisdn = rootView.findViewById(id);
            if (tvUserMsisdn == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TypefaceTextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = rootView.findViewById(id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; casting the root requires the
            // layout's outermost view to be a LinearLayout.
            return new MeHeaderLayoutBinding((LinearLayout) rootView, ivGo, ivSettings, ivUserAvatar,
                    rlHeaderLayout, rlSettings, settingsUnread, tvUserMsisdn, tvUserName, vDivider);
        }
        // Reached only through a break; getResourceName turns the integer id into a
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
