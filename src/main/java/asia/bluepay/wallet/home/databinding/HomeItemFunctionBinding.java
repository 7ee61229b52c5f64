package asia.bluepay.wallet.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.unread.UnReadLayout;

public final class HomeItemFunctionBinding implements ViewBinding {
    @NonNull
    @Override
    public View getRoot() {
        return null;
    }

    /**
     * root and unread are both UnReadLayout fields. None of these fields is assigned here, so each
     * must be set before use.
     */
    @NonNull
    public UnReadLayout root;
    @NonNull
    public LinearLayout rlItemHomeFunctionContainer;
    @NonNull
    public ImageView ivFunctionIcon;
    @NonNull
    public UnReadLayout unread;
    @NonNull
    public ImageView labelImage;
    @NonNull
    public TextView tvFunctionName;
    @NonNull
    public TextView tvFunctionLabel;

}
