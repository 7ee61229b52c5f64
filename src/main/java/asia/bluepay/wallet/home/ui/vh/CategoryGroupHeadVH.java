/*
 * Shows a location-permission tip above the grouped product list. Tapping the tip posts a
 * LocationPermissionEvent on the default EventBus and logs a click. bind shows the tip only while
 * AppHelper.hasLocationAccess reports no access, and a LocPerSuccEvent hides it.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import asia.bluepay.wallet.home.bean.HomeCategoryProductResp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.IdRes9;
import unnamed.LocPerSuccEvent;
import unnamed.LocationPermissionEvent;

public class CategoryGroupHeadVH extends BaseHomeVH<HomeCategoryProductResp> {

    public TextView tipView;
    public CategoryGroupHeadVH(View itemView) {
        super(itemView);

        tipView = itemView.findViewById(IdRes9.loc_per_tip);
        tipView.setOnClickListener(v -> {
            EventBus.getDefault().post(new LocationPermissionEvent());
            Analytics.getStatisticsService().logEventWithArgs("page_home", "event_click_turnon_location", null);
        });

    }

    /**
     * EventBus delivers this only while the holder is registered as a subscriber. The tip stays
     * hidden until the next bind checks the permission again.
     */
    @Subscribe
    public void handleLocPerSuccEvent(LocPerSuccEvent event) {
        tipView.setVisibility(View.GONE);
    }

    @Override
    public void bind(HomeCategoryProductResp item, boolean gridMode, int pos) {
        super.bind(item, gridMode, pos);

        // Checked on every bind, so a permission granted while the item was off screen hides the
        // tip when it is rebound.
        boolean hasLocPer = AppHelper.hasLocationAccess(getContext());
        tipView.setVisibility(hasLocPer ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getDefaultHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public void onViewRecycled() {

    }
}
