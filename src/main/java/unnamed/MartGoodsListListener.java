/*
 * Connects a mart goods list fragment to mart event callbacks. Showing the list requests a page.
 * Hiding it stops the refresh, turns off load-more and empties the adapter's goods and event
 * before redrawing. Selecting an event stores it on the fragment and loads a page for it.
 */
package unnamed;

import asia.bluepay.wallet.mart.adapter.MartGoodsListAdapter;
import asia.bluepay.wallet.mart.adapter.MartGoodsListFragment;
import asia.bluepay.wallet.mart.bean.MartEvent;

public class MartGoodsListListener implements MartGoodsListFragment.MartEventCallback {
    public final MartGoodsListFragment fragment;

    public MartGoodsListListener(MartGoodsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onShow() {
        MartGoodsListFragment.requestPage(fragment, true);
    }

    @Override
    public void onHide() {
        MartGoodsListFragment.finishRefreshing(fragment);
        fragment.refreshLayout.setLoadMoreEnabled(false);
        MartGoodsListAdapter adapter = fragment.adapter;
        // Both adapter fields are cleared before notifyDataSetChanged, so the redraw shows no
        // goods from the hidden event.
        adapter.goodsList = null;
        adapter.event = null;
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEventSelected(MartEvent event) {
        // A null selection changes nothing and loads nothing.
        if (event == null) return;
        fragment.event = event;
        fragment.loadPage(true);
    }
}
