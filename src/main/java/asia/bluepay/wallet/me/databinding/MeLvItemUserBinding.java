/*
 * Binds a row layout rooted at a LinearLayout. inflate takes an optional parent, inflates without
 * attaching, adds the root to the parent only when asked, and then calls bind. bind finds nine
 * children by id in a set order and, if any is missing, throws a NullPointerException carrying the
 * resource name of the first missing id. Otherwise it returns a binding whose child fields are
 * public and reassignable, with the root kept private behind getRoot.
 */
package asia.bluepay.wallet.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.unread.UnReadLayout;

/**
 * Views of one row in the me menu: icon, title, value text, unread badge and arrow.
 */
public final class MeLvItemUserBinding implements ViewBinding {
    @NonNull
    public ImageView ivGo;

    @NonNull
    public ImageView ivIcon;

    @NonNull
    public ImageView ivTitleHelp;

    @NonNull
    public LinearLayout layoutItem;

    @NonNull
    public TypefaceTextView tvMsg;

    @NonNull
    public TextView tvTitle;

    /**
     * Bound from R.id.unread with type UnReadLayout, so the view with that id must be of that
     * class.
     */
    @NonNull
    public UnReadLayout unread;

    @NonNull
    public View vBottomLine;

    @NonNull
    public View vBottomSegment;

    @NonNull
    private final LinearLayout rootView;

    public MeLvItemUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGo,
            @NonNull ImageView ivIcon, @NonNull ImageView ivTitleHelp, @NonNull LinearLayout layoutItem,
            @NonNull TypefaceTextView tvMsg, @NonNull TextView tvTitle, @NonNull UnReadLayout unread,
            @NonNull View vBottomLine, @NonNull View vBottomSegment) {
        this.rootView = rootView;
        this.ivGo = ivGo;
        this.ivIcon = ivIcon;
        this.ivTitleHelp = ivTitleHelp;
        this.layoutItem = layoutItem;
        this.tvMsg = tvMsg;
        this.tvTitle = tvTitle;
        this.unread = unread;
        this.vBottomLine = vBottomLine;
        this.vBottomSegment = vBottomSegment;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MeLvItemUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MeLvItemUserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at inflate time; the root joins the parent
        // afterwards if attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.me_lv_item_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MeLvItemUserBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The labeled block lets every failed lookup jump to one shared throw, and id always holds
        // the id of the lookup that just ran. Example: a layout lacking tv_msg passes the first
        // four checks and fails on the fifth, so the message names tv_msg.
        missingId: {
            id = R.id.iv_go;
            ImageView ivGo = rootView.findViewById(id);
            if (ivGo == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_title_help;
            ImageView ivTitleHelp = rootView.findViewById(id);
            if (ivTitleHelp == null) {
                break missingId;
            }

            id = R.id.layout_item;
            LinearLayout layoutItem = rootView.findViewById(id);
            if (layoutItem == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TypefaceTextView tvMsg = rootView.findViewById(id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.unread;
            UnReadLayout unread = rootView.findViewById(id);
            if (unread == null) {
                break missingId;
            }

            id = R.id.v_bottom_line;
            View vBottomLine = rootView.findViewById(id);
            if (vBottomLine == null) {
                break missingId;
            }

            id = R.id.v_bottom_segment;
            View vBottomSegment = rootView.findViewById(id);
            if (vBottomSegment == null) {
                break missingId;
            }

            // Reached only when all nine lookups returned views; the root cast requires a
            // LinearLayout.
            return new MeLvItemUserBinding((LinearLayout) rootView, ivGo, ivIcon, ivTitleHelp, layoutItem,
                    tvMsg, tvTitle, unread, vBottomLine, vBottomSegment);
        }
        // Resource name of the missing id, in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
