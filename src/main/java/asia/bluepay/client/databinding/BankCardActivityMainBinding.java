package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Bank card main screen with a top tip bar, an icon and a container for content.
 */
public final class BankCardActivityMainBinding implements ViewBinding {

    @NonNull
    public LinearLayout contentContainer;

    @NonNull
    public RelativeLayout rlTopTipBarLayout;

    @NonNull
    public ImageView ivBankcardDun;

    @NonNull
    public FrameLayout flContainer;

    @Override
    public @NonNull
    View getRoot() {
        return null;
    }

}
