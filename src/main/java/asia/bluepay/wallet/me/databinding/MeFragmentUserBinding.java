package asia.bluepay.wallet.me.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;

/**
 * UserFragment reads layout_refresh and list_view with findViewById rather than through this
 * binding.
 */
public final class MeFragmentUserBinding implements ViewBinding {
    @NonNull
    public BlueSmartRefreshLayout layoutRefresh;

    @NonNull
    public ListView listView;

    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
