package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActivityImGroupListBinding implements ViewBinding {

    /**
     * Only field; it draws nothing until a LayoutManager and an adapter are set.
     */
    @NonNull
    public RecyclerView groupList;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
