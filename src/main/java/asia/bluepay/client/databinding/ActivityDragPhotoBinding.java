package asia.bluepay.client.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.business.common.view.FixMultiViewPager;

public final class ActivityDragPhotoBinding implements ViewBinding {

    @NonNull
    public RelativeLayout activityMain;

    /**
     * Typed as FixMultiViewPager rather than ViewPager, so callers can use that subclass's own
     * members.
     */
    @NonNull
    public FixMultiViewPager viewpager;

    @NonNull
    @Override
    public View getRoot() {
        return null;
    }
}
