package asia.bluepay.wallet.payresult.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_layout_invitation_tip_dialog}
 *
 * Replace findViewById function.
 */
public final class PayresultLayoutInvitationTipDialogBinding implements ViewBinding {

    /**
     * Both btn fields are TextViews, not Buttons.
     */
    @NonNull
    public TextView btnInviteMyfriends;

    @NonNull
    public TextView btnMaybeLater;

    /**
     * Typed as a plain View.
     */
    @NonNull
    public View dividerLineOne;

    @NonNull
    public ImageView ivClose;

    @NonNull
    public ScrollView layoutContent;

    @NonNull
    public TextView tvContent;

    @NonNull
    public TextView tvTitle;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
