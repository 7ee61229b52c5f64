/*
 * Binds the invitation tip dialog layout: two text buttons, a divider, a close image, a scrolling
 * content area with its text, and a title. bind finds the seven views in order and throws naming
 * the first missing id. inflate creates the layout, optionally adds it to a parent, and returns
 * the result of bind, whose getRoot is the LinearLayout root.
 */
package asia.bluepay.wallet.payresult.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;

/**
 * a {@link ViewBinding} for {@link R.layout#payresult_layout_invitation_tip_dialog}
 *
 * Replace findViewById function.
 */
public final class PayresultLayoutInvitationTipDialogBinding implements ViewBinding {

    @NonNull
    public TextView btnInviteMyfriends;

    @NonNull
    public TextView btnMaybeLater;

    /**
     * Typed as plain View and looked up as View in bind, so any view class at divider_line_one is
     * accepted.
     */
    @NonNull
    public View dividerLineOne;

    @NonNull
    public ImageView ivClose;

    /**
     * layoutContent is the ScrollView. tvContent is looked up separately from the root, and bind
     * does not check that it sits inside the ScrollView.
     */
    @NonNull
    public ScrollView layoutContent;

    @NonNull
    public TextView tvContent;

    @NonNull
    public TextView tvTitle;

    @NonNull
    private final LinearLayout rootView;

    public PayresultLayoutInvitationTipDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnInviteMyfriends, @NonNull TextView btnMaybeLater,
            @NonNull View dividerLineOne, @NonNull ImageView ivClose, @NonNull ScrollView layoutContent,
            @NonNull TextView tvContent, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnInviteMyfriends = btnInviteMyfriends;
        this.btnMaybeLater = btnMaybeLater;
        this.dividerLineOne = dividerLineOne;
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PayresultLayoutInvitationTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for callers with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PayresultLayoutInvitationTipDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the dialog's own root, which bind
        // needs. The parent, if given, still supplies layout params.
        View root = inflater.inflate(R.layout.payresult_layout_invitation_tip_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PayresultLayoutInvitationTipDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // For example, if iv_close is missing, the two buttons and the divider are found, the
        // fourth lookup fails, and the exception names iv_close. Later ids are not searched.
        missingId: {
            id = R.id.btn_invite_myfriends;
            TextView btnInviteMyfriends = rootView.findViewById(id);
            if (btnInviteMyfriends == null) {
                break missingId;
            }

            id = R.id.btn_maybe_later;
            TextView btnMaybeLater = rootView.findViewById(id);
            if (btnMaybeLater == null) {
                break missingId;
            }

            id = R.id.divider_line_one;
            View dividerLineOne = rootView.findViewById(id);
            if (dividerLineOne == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ScrollView layoutContent = rootView.findViewById(id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All seven views are present. The root must be a LinearLayout for this cast.
            return new PayresultLayoutInvitationTipDialogBinding((LinearLayout) rootView,
                    btnInviteMyfriends, btnMaybeLater, dividerLineOne, ivClose, layoutContent, tvContent,
                    tvTitle);
        }
        // Reached only by break, so id holds the id of the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
