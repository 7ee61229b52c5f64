package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGameOrderBinding implements ViewBinding {

    @NonNull
    public ListView lvGameOrders;

    /**
     * A nested binding, not a View: reach its views through its own fields or its getRoot().
     */
    @NonNull
    public LayoutNoDataBinding emptyView;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
