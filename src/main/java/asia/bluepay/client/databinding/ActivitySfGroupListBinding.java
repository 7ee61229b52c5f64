package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * The refresh layout and the list are exposed separately, so the caller drives refresh state and
 * list content on its own.
 */
public final class ActivitySfGroupListBinding implements ViewBinding {

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }

    @NonNull
    public BlueSmartRefreshLayout bsrlSfGroupList;
    @NonNull
    public ImageView ivGroupStart;
    /**
     * This is typed as a plain androidx RecyclerView.
     */
    @NonNull
    public RecyclerView xrvGroupList;

}
