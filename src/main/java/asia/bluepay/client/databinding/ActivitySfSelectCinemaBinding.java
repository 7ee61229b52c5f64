package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoRelativeLayout;

/**
 * Both choose rows are AutoRelativeLayout, even though one is named llSfCinemaChoose. Each row has
 * its own arrow icon and its own chosen-value text.
 */
public final class ActivitySfSelectCinemaBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlSfSelectCinema;
    @NonNull
    public ImageView ivSfCinemaArrorIcon;
    @NonNull
    public ImageView ivSfFeatureArrorIcon;
    @NonNull
    public AutoRelativeLayout llSfCinemaChoose;
    /**
     * This is typed RecyclerView despite the lv prefix. tvSfSearchNoData and tvSfListBottomTip are
     * separate texts beside it.
     */
    @NonNull
    public RecyclerView lvSfCinema;
    @NonNull
    public AutoRelativeLayout rlSfFeatureChoose;
    @NonNull
    public TextView tvSfCinemaChoosed;
    @NonNull
    public TextView tvSfFeatureChoosed;
    @NonNull
    public TextView tvSfListBottomTip;
    @NonNull
    public TextView tvSfSearchNoData;
    @NonNull
    public View vBackground;
    @NonNull
    public View vSfSelectCinema;

}
