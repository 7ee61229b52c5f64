/*
 * A row holder that logs event_view_find_comingsoon each time its view is attached, passing the
 * bound String item as the parameter.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

import unnamed.Analytics;

public class NoGoodsImageVH extends BaseMultipleTypeVH<String> {
    public NoGoodsImageVH(View itemView) {
        super(itemView);
    }

    @Override
    public void onViewAttached() {
        Analytics.getEventTracker().trackView("event_view_find_comingsoon", new String[] { item });
    }


}
