/*
 * Binds the home limited-time-buy section through a view binding: a horizontal goods list and a
 * "view all" link to the activity URL. The adapter, layout manager and divider are installed on
 * the first bind with goods. Later binds swap the adapter's goods list and refresh it. Without
 * goods the holder hides itself.
 */
package asia.bluepay.wallet.home.ui.vh;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.home.bean.LimitBuyResp;
import asia.bluepay.wallet.home.databinding.HomeItemLimitBuyBinding;
import asia.bluepay.wallet.home.ui.adapter.LimitBuyGoodsAdapter;

import unnamed.Analytics;
import unnamed.PageRouter;

public class LimitBuyVH extends BaseHomeVH {

    public RecycleViewDivider divider;
    public LimitBuyGoodsAdapter adapter;
    public HomeItemLimitBuyBinding binding;

    public LimitBuyVH(HomeItemLimitBuyBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // Nested scrolling is turned off for the inner horizontal list.
        binding.recycler.setNestedScrollingEnabled(false);
        divider = new RecycleViewDivider(getContext(), 1, 4.0F, android.R.color.transparent, 16, 16);
    }

    @Override
    public void bind(final Object object, boolean isLast, int position) {
        LimitBuyResp resp = (LimitBuyResp) object;
        super.bind(resp, isLast, position);
        super.bind(resp, isLast, position);
        boolean hasData = resp != null && resp.getData() != null && resp.getData().getGoodList() != null &&
                !resp.getData().getGoodList().isEmpty();
        if (hasData) {
            setBottomMargin(8);
            if (adapter == null) {
                // The activity URL reaches the adapter only here; later binds change its goods
                // list but not that URL.
                adapter = new LimitBuyGoodsAdapter(getContext(), resp.getData().getGoodList(), resp.getData().getActivityUrl());
                LinearLayoutManager lm = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
                binding.recycler.setLayoutManager(lm);
                binding.recycler.addItemDecoration(divider);
                binding.recycler.setAdapter(adapter);
            } else {
                adapter.goodsList = resp.getData().getGoodList();
                adapter.notifyDataSetChanged();
            }
            // The listener is replaced on each bind and captures this bind's resp, so the link
            // always uses the latest activity URL.
            binding.tvViewAll.setOnClickListener(v -> {
                PageRouter.route(getContext(), resp.getData().getActivityUrl());
                Analytics.getInstance().logEvent("page_home", "event_c_Limit_more", null);
            });
        } else {
            setHidden();
        }
    }
}
