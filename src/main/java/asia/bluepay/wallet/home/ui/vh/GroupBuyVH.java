/*
 * Binds the home group-buy section: a horizontal list of group goods plus a "view all" link. The
 * adapter, layout manager and divider are set up only on the first bind with data. Later binds
 * hand the new list to the same adapter and refresh it. Without a non-empty goods list the holder
 * hides itself.
 */
package asia.bluepay.wallet.home.ui.vh;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.home.bean.HomeGroupBuyResp;
import asia.bluepay.wallet.home.ui.adapter.HomeGroupGoodsAdapter;

import unnamed.Analytics;
import unnamed.IdRes9;
import unnamed.PageRouter;

public class GroupBuyVH extends BaseHomeVH {

    public RecyclerView recyclerView;
    public TextView viewAllText;
    public RecycleViewDivider divider;
    public String viewMoreUrl;

    public HomeGroupGoodsAdapter adapter;

    public GroupBuyVH(View itemView) {
        super(itemView);
        recyclerView = itemView.findViewById(IdRes9.recycler);
        viewAllText = itemView.findViewById(IdRes9.tv_view_all);
        recyclerView.setNestedScrollingEnabled(false);

        divider = new RecycleViewDivider(getContext(), 1, 10.0F, android.R.color.transparent, 15, 15);
    }

    @Override
    public void bind(final Object object, boolean isLast, int position) {
        HomeGroupBuyResp resp = (HomeGroupBuyResp) object;
        super.bind(resp, isLast, position);
        boolean hasData = resp != null && resp.getData() != null && resp.getData().getList() != null && !resp.getData().getList().isEmpty();
        if (hasData) {
            applyDefaultSize();
            // Stored in a field so the click listener, replaced on each bind, routes to the URL
            // from the latest bind. The adapter keeps the URL it was created with.
            viewMoreUrl = resp.getData().getViewMoreUrl();
            if (adapter == null) {
                adapter = new HomeGroupGoodsAdapter(getContext(), resp.getData().getList(), resp.getData().getViewMoreUrl());
                LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
                recyclerView.setLayoutManager(lm);
                // Added only when the adapter is first created, so the divider is never attached
                // twice.
                recyclerView.addItemDecoration(divider);
                recyclerView.setAdapter(adapter);
            } else {
                adapter.groupBuys = resp.getData().getList();
                adapter.notifyDataSetChanged();
            }
            // Each tap routes first and then logs the click event with no extra parameters.
            viewAllText.setOnClickListener(v -> {
                PageRouter.route(viewAllText.getContext(), viewMoreUrl);
                Analytics.getInstance().logEvent("page_home", "event_click_moregroupicon", null);
            });
        } else {
            setHidden();
        }
    }
}
