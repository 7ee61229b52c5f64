package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * The refresh layout, list, data container and empty image are separate fields. The caller toggles
 * between showing data and showing the empty image.
 */
public final class ActivitySfMyPopcornBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlMyPopcornSf;
    @NonNull
    public ImageView ivEmtry;
    @NonNull
    public AutoLinearLayout llHaveData;
    @NonNull
    public RecyclerView rvSfMyPopcorn;

}
