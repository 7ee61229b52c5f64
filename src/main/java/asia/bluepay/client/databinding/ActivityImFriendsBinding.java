package asia.bluepay.client.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.module.im.widget.IMSideBar;

public final class ActivityImFriendsBinding implements ViewBinding {

    @NonNull
    public RecyclerView friends;

    /**
     * IMSideBar comes from the im widget package; linking its selection to scrolling of friends is
     * up to the code using this binding.
     */
    @NonNull
    public IMSideBar sidebar;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
