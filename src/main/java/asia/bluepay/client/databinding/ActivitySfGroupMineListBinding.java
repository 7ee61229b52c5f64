package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

import com.zhy.autolayout.AutoLinearLayout;

/**
 * The list, its refresh layout and the no-data block are separate fields. Switching between list
 * and empty state means setting layoutNoData and xrvGroupMineList each in turn.
 */
public final class ActivitySfGroupMineListBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlMineGroupList;
    @NonNull
    public Button btnGroupStart;
    @NonNull
    public ImageView ivInfoMainListMiddleInvalid;
    @NonNull
    public AutoLinearLayout layoutNoData;
    @NonNull
    public TextView tvInfoMainListMiddleNoData;
    @NonNull
    public RecyclerView xrvGroupMineList;

}
