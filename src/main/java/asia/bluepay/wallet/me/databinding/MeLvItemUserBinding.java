package asia.bluepay.wallet.me.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.TypefaceTextView;
import asia.bluepay.wallet.unread.UnReadLayout;

/**
 * Views of one row in the me menu: icon, title, value text, unread badge and arrow. Fields are not
 * assigned here, so each starts out null.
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

    @NonNull
    public UnReadLayout unread;

    @NonNull
    public View vBottomLine;

    @NonNull
    public View vBottomSegment;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
