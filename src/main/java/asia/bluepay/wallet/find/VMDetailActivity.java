/*
 * Shows one vending machine, passed in as a Parcelable extra. onCreate fills the address lines and
 * the machine code, then loadGoods fetches the goods and sorts them into three lists by type in a
 * map step that runs on the background scheduler. The result is delivered on the main thread to
 * VMDetailPagerCallback. DetailPagerAdapter turns those lists into pages, skipping empty ones, and
 * each page is a three-column grid of goods holders. setLoading records goodsShown and ends the
 * loading state. An empty goods list is raised as an error inside the map step, so it reaches the
 * subscriber by the same route as a failed request.
 */
package asia.bluepay.wallet.find;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.R;
import asia.bluepay.wallet.base.widget.PagerSlidingTabStrip;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.find.bean.VmGoodsResp;
import asia.bluepay.wallet.find.bean.VmListResp;
import asia.bluepay.wallet.find.databinding.FindActivityVmDetailBinding;
import asia.bluepay.wallet.find.item.GoodsRowVH;

import java.util.ArrayList;
import java.util.List;

import unnamed.GoodsInfoApi;
import unnamed.ListItem;
import unnamed.MainThreadScheduler;
import unnamed.Mapper;
import unnamed.RxSchedulers;
import unnamed.VMDetailPagerCallback;

/**
 * One vending machine: its name and address, and its goods in pages (all, discounts, others),
 * three to a row. Opened with start(context, machine).
 */
public class VMDetailActivity extends BaseWalletActivity {
    /**
     * Key shared by start, which writes the machine, and onCreate, which reads it back.
     */
    public static final String EXTRA_VM = "vm_info";

    public FindActivityVmDetailBinding binding;
    public VmListResp.DataBean.VmListBean vmInfo;
    public View noGoodsView;
    /** Whether the goods pages are shown (false after a failed or empty load). */
    public boolean goodsShown;

    public static void start(Context context, VmListResp.DataBean.VmListBean vm) {
        Intent intent = new Intent(context, VMDetailActivity.class);
        intent.putExtra(EXTRA_VM, vm);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Ends the loading state; shown tells whether the goods pages are on screen. */
    public static void setLoading(VMDetailActivity activity, boolean shown) {
        // Set before hideLoading, so the flag is already current when the loading state ends.
        activity.goodsShown = shown;
        activity.hideLoading();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.find_activity_vm_detail);
        // Views are looked up in this page's own layout, not in the base layout around it.
        View root = contentView;
        // The casts must match the view types in the layout, or a ClassCastException is thrown
        // here on startup.
        binding = new FindActivityVmDetailBinding((LinearLayout) root, root.findViewById(R.id.divider),
                (ImageView) root.findViewById(R.id.image), (PagerSlidingTabStrip) root.findViewById(R.id.indicator),
                (ViewPager) root.findViewById(R.id.pager), (ViewStub) root.findViewById(R.id.stub_no_goods),
                (TextView) root.findViewById(R.id.title), (TextView) root.findViewById(R.id.title1),
                (TextView) root.findViewById(R.id.title2), (TextView) root.findViewById(R.id.vm_id));
        // A ViewStub's layout must be set before it is inflated; doing it here lets any later code
        // inflate the no-goods view.
        binding.stubNoGoods.setLayoutResource(R.layout.find_vm_detail_no_goods);
        vmInfo = getIntent().getParcelableExtra(EXTRA_VM);
        // Without a machine there is nothing to show; the return stops onCreate from reading
        // vmInfo's fields on null.
        if (vmInfo == null) {
            finish();
            return;
        }
        binding.title.setText(vmInfo.getAddressBuilding());
        binding.title1.setText(vmInfo.getAddress());
        binding.title2.setText(vmInfo.getAddressDetail());
        binding.vmId.setText(vmInfo.getVmCode());
        // Called last because the request reads vmInfo, which is set just above.
        loadGoods();
    }

    /** Loads the machine's goods, split into the three pages by goods type ("1", "2", "3"). */
    public final void loadGoods() {
        showLoading();
        // The request is keyed by the machine's vmId, not by the vmCode shown on screen.
        GoodsInfoApi.fetchGoodsInfo(vmInfo.getVmId(), "1")
                .map((Mapper<VmGoodsResp, List<List<VmGoodsResp.DataBean.GoodsListBean>>>) resp -> {
                    List<List<VmGoodsResp.DataBean.GoodsListBean>> pages = new ArrayList<>();
                    // There are always three lists in page order, even when some stay empty, so
                    // index 0 to 2 is valid for whoever receives the result.
                    for (int i = 0; i < 3; i++) {
                        pages.add(new ArrayList<>());
                    }
                    List<VmGoodsResp.DataBean.GoodsListBean> goods = resp.getData() == null ? null : resp.getData().getGoodsList();
                    // Throwing inside map turns an empty or missing goods list into an error for
                    // the subscriber instead of an empty result.
                    if (goods == null || goods.isEmpty()) {
                        throw new IllegalStateException("no goods");
                    }
                    // Example: goods with types "1", "3", "1" and "4" give page 0 two items, page
                    // 1 none and page 2 one item. "4" and a null type match no branch and are
                    // dropped.
                    for (VmGoodsResp.DataBean.GoodsListBean bean : goods) {
                        if ("1".equals(bean.getType())) {
                            pages.get(0).add(bean);
                        } else if ("2".equals(bean.getType())) {
                            pages.get(1).add(bean);
                        } else if ("3".equals(bean.getType())) {
                            pages.get(2).add(bean);
                        }
                    }
                    return pages;
                })
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.get())
                .compose(bindToDestroyEvent())
                .subscribe(new VMDetailPagerCallback(this, getLoadingDialog()));
    }

    /** The goods pages; each page is a three-column grid of goods. */
    public class DetailPagerAdapter extends PagerAdapter {
        /**
         * pages and titles are parallel lists, so the same index gives a page's goods and its tab
         * title.
         */
        public final List<List<VmGoodsResp.DataBean.GoodsListBean>> pages = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public DetailPagerAdapter(List<VmGoodsResp.DataBean.GoodsListBean> all,
                                  List<VmGoodsResp.DataBean.GoodsListBean> discounts,
                                  List<VmGoodsResp.DataBean.GoodsListBean> others) {
            addPage(all, getString(R.string.find_vm_tab_all));
            addPage(discounts, getString(R.string.find_vm_tab_discounts));
            addPage(others, getString(R.string.find_vm_tab_others));
        }

        private void addPage(List<VmGoodsResp.DataBean.GoodsListBean> goods, String title) {
            // Null or empty lists add no page. If the discounts list is empty, the pages are All
            // and Others at positions 0 and 1, and with all three empty the count is 0.
            if (goods != null && !goods.isEmpty()) {
                pages.add(goods);
                titles.add(title);
            }
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // The page object is the RecyclerView that instantiateItem returns, so it is compared
            // by identity.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            RecyclerView recycler = new RecyclerView(container.getContext());
            recycler.setLayoutManager(new GridLayoutManager(container.getContext(), 3));
            // The page's tab title is passed to each holder on that page as its source.
            String source = titles.get(position);
            // Each goods bean is wrapped once for the page; the adapter below reads only each
            // item's data.
            List<ListItem> items = ListItem.wrapAll(pages.get(position), 1);
            recycler.setAdapter(new RecyclerView.Adapter<GoodsRowVH.GoodsViewHolder>() {
                @NonNull
                @Override
                public GoodsRowVH.GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.find_item_find_goods_item, parent, false);
                    return new GoodsRowVH.GoodsViewHolder(source, view);
                }

                @Override
                public void onBindViewHolder(@NonNull GoodsRowVH.GoodsViewHolder holder, int pos) {
                    holder.bind(items.get(pos).data, false, pos);
                }

                @Override
                public int getItemCount() {
                    return items.size();
                }
            });
            // The pager expects the page view to be added to the container before it is returned.
            container.addView(recycler);
            return recycler;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same RecyclerView that instantiateItem added.
            container.removeView((View) object);
        }
    }
}
