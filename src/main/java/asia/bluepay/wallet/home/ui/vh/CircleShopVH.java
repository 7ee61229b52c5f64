/*
 * Binds a circle-shop response. When its data list is absent or empty the floor is hidden through
 * setHidden; otherwise the entries are wrapped as list items with ListItem.wrapAll and handed to a
 * new CircleShopPageAdapter.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.ViewGroup;

import asia.bluepay.wallet.home.bean.HomeCircleShopResp;
import asia.bluepay.wallet.home.circleshop.CircleShopPageAdapter;

import java.util.List;

import unnamed.ListItem;

public class CircleShopVH extends BaseHomeVH {

    protected CircleShopVH() {
        super(null);
    }

    @Override
    public void bind(Object item, boolean gridMode, int pos) {
        HomeCircleShopResp resp = (HomeCircleShopResp) item;
        super.bind(resp, gridMode, pos);

        if (resp == null || resp.getData() == null || resp.getData().isEmpty()) {
            setHidden();
            return;
        }

        List<ListItem> list= ListItem.wrapAll(resp.getData(), 1);
        new CircleShopPageAdapter(list);

        // This holder has no view to show the pages in
        throw new NullPointerException();
    }

    @Override
    public int getDefaultWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
