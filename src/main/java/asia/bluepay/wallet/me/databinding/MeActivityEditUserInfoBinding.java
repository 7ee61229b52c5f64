/*
 * Holds a LinearLayout root and thirteen child views of an edit screen: age and name inputs, KYC
 * status icon and texts, background and avatar images, and the row containers. Unlike the other
 * bindings here it has no inflate or bind method, so whoever constructs it must already hold every
 * view. Every field is final, so the set of views cannot change after construction, and getRoot
 * hands back the root given to the constructor.
 */
package asia.bluepay.wallet.me.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.CircleImageView;
import asia.bluepay.wallet.base.widget.ContainsEmojiEditText;

public final class MeActivityEditUserInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText etAge;

    @NonNull
    public final ContainsEmojiEditText etName;

    @NonNull
    public final ImageView ivKycStatus;

    @NonNull
    public final ImageView ivUserBg;

    @NonNull
    public final CircleImageView ivUserIcon;

    @NonNull
    public final LinearLayout llAge;

    @NonNull
    public final LinearLayout llEditUserBg;

    @NonNull
    public final LinearLayout llKyc;

    @NonNull
    public final LinearLayout llName;

    @NonNull
    public final LinearLayout llSex;

    @NonNull
    public final TextView tvKycStatus;

    @NonNull
    public final TextView tvKycTitle;

    @NonNull
    public final TextView tvSex;

    public MeActivityEditUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etAge,
            @NonNull ContainsEmojiEditText etName, @NonNull ImageView ivKycStatus,
            @NonNull ImageView ivUserBg, @NonNull CircleImageView ivUserIcon,
            @NonNull LinearLayout llAge, @NonNull LinearLayout llEditUserBg,
            @NonNull LinearLayout llKyc, @NonNull LinearLayout llName, @NonNull LinearLayout llSex,
            @NonNull TextView tvKycStatus, @NonNull TextView tvKycTitle, @NonNull TextView tvSex) {
        this.rootView = rootView;
        this.etAge = etAge;
        this.etName = etName;
        this.ivKycStatus = ivKycStatus;
        this.ivUserBg = ivUserBg;
        this.ivUserIcon = ivUserIcon;
        this.llAge = llAge;
        this.llEditUserBg = llEditUserBg;
        this.llKyc = llKyc;
        this.llName = llName;
        this.llSex = llSex;
        this.tvKycStatus = tvKycStatus;
        this.tvKycTitle = tvKycTitle;
        this.tvSex = tvSex;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout passed in, which the ViewBinding contract exposes as the
        // top view.
        return rootView;
    }
}
