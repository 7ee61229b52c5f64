/*
 * Click handler for one cell of the home screen's function list. It finds the adapter that
 * currently binds the holder and acts only when that adapter has a callback. It then records the
 * item's site, opens the item's link according to its type, and logs a click event with the title
 * and an index. The holder, item and position are fixed when the listener is built, so the
 * position is the one from bind time.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.home.bean.OperationItem;
import asia.bluepay.wallet.home.ui.adapter.HomeMoreFunctionAdapter;

public class HomeMenuClickListener implements View.OnClickListener {
    public final OperationItem item;
    public final HomeMoreFunctionAdapter.FunctionViewHolder holder;
    public final int position;

    public HomeMenuClickListener(HomeMoreFunctionAdapter.FunctionViewHolder holder, OperationItem item, int position) {
        this.holder = holder;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        HomeMoreFunctionAdapter adapter = (HomeMoreFunctionAdapter) this.holder.getBindingAdapter();
        HomeMoreFunctionAdapter.MoreFunctionCallback callback = adapter.callback;
        if (callback != null) {
            OperationItem clickedItem = this.item;
            // In two-line mode the position is halved and shifted by one. For example, position 5
            // gives 5/2+1 = 3 and the event logs 4, while in the other mode position 5 logs 6.
            int index = adapter.twoLine ? (this.position / 2) + 1 : this.position;
            // The callback must be a MartFragmentCallback or this cast throws.
            MartFragmentCallback listener = (MartFragmentCallback) callback;
            // The site is set on every click, before routing and even for a type that routes
            // nowhere.
            SiteTracker.getInstance().setCurrentSite(clickedItem.getSiteName());
            String itemTitle = clickedItem.getItemTitle();
            String type = clickedItem.getType();
            String url = clickedItem.getUrl();
            String activityUrl = clickedItem.getActivityUrl();
            // type "2" opens the activity page, type "1" the plain link
            if ("2".equals(type)) {
                PageRouter.route(listener.fragment.getContext(), activityUrl);
            } else if ("1".equals(type)) {
                PageRouter.route(listener.fragment.getContext(), url);
            }
            // The event is sent after routing for any type, including types that open nothing.
            EventTracker.getInstance().track("page_home", "event_click_icon", new String[]{itemTitle, String.valueOf(index + 1)});
        }
    }
}
