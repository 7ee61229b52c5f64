/*
 * Shows a paged list of vouchers, ten per request, which can be pulled to refresh, extended by
 * load-more and tapped to open the buy screen. Each load goes through loadData, which fetches on
 * the computation scheduler and handles the result on the main thread. Results go to
 * applyLoadResult, which either appends rows or rebuilds the item list and the adapter. The fields
 * offset, loading, items and adapter are shared by these steps. EventBus registration in initView
 * is paired with unregistration in onDestroy, and a voucher-changed event reloads the list from
 * the first page.
 */
package asia.bluepay.client.business.module.voucher.bigc;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.recyclerview.divider.HorizontalDividerItemDecoration;
import asia.bluepay.client.business.module.voucher.bigc.bean.BigcListResp;
import asia.bluepay.client.databinding.ActivityBigcListBinding;
import asia.bluepay.client.databinding.ItemBigcVoucherBinding;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;

import com.bumptech.glide.Glide;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import unnamed.AppHelper;
import unnamed.OnItemChildClickListener;
import unnamed.ListItem;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.BlueLog;
import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.DialogObserver;

public class BigCListActivity extends BaseBindingWalletActivity<ActivityBigcListBinding> {

    // Date format created once when the class is loaded; never stored
    static {
        new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
    }

    /**
     * Used as the page name for every analytics event sent here and returned by getAFPageName.
     */
    public static final String AF_PAGE_NAME = "page_bigc-coupon";
    /**
     * Replaced by a new instance on each initial load or refresh; load-more only adds rows to the
     * current one.
     */
    public CouponAdapter adapter;

    /**
     * Coupon rows wrapped as ListItem with view type 1. CouponAdapter reads this field in its
     * constructor, so it must be assigned before an adapter is built.
     */
    public List<ListItem> items;
    /**
     * Number of coupons received so far, sent as the start position of the next fetch. For
     * example, two pages of 10 leave it at 20. Refresh paths set it back to 0 before loading.
     */
    public int offset;

    /**
     * Stops overlapping requests; while true, loadData returns at once. It is cleared in onData,
     * onError and onNoNet.
     */
    public boolean loading;

    @Override
    public ActivityBigcListBinding createViewBinding(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent. Each required view is then looked up and its
        // absence is reported by name before the binding is built from the FrameLayout root.
        View root = inflater.inflate(R.layout.activity_bigc_list, null, false);
        BlueSmartRefreshLayout refreshLayout = root.findViewById(R.id.bsrl_bigc_list);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: bsrlBigcList");
        }
        RecyclerView recycler = root.findViewById(R.id.recycler);
        if (recycler == null) {
            throw new NullPointerException("Missing required view with ID: recycler");
        }
        View noDataView = root.findViewById(R.id.view_no_data);
        if (noDataView == null) {
            throw new NullPointerException("Missing required view with ID: viewNoData");
        }
        return new ActivityBigcListBinding((FrameLayout) root, refreshLayout, recycler,
                LayoutCommonNoDataBinding.bind(noDataView));
    }

    @Override
    public void preInit() {
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
    }

    @Subscribe
    public void handleVoucherChangedEvent(BigCBuyActivity.VoucherChangedEvent event) {
        offset = 0;
        loadData(TYPE_REFRESHED);
    }

    @Override
    public void initView() {
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.e_coupon);
        getActionBarView().setBackListener(v -> {
            Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_big-coupon_back", null);
            finish();
        });
        ImageView faq = new ImageView(this);
        faq.setImageResource(R.drawable.ic_faq_blue);
        // The FAQ icon is 23dp square with a 12dp right margin, converted to pixels for the action
        // bar.
        int size = DensityUtils.dpToPx(this, 23);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(size, size);
        lp.rightMargin = DensityUtils.dpToPx(this, 12);
        getActionBarView().addRightView(faq, lp, v -> {
            startActivity(new Intent(BigCListActivity.this, BigCFaqActivity.class));
            Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_bigc-coupon_question", null);
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        // The transparent 20dp divider works as spacing between cards; the provider singles out
        // position 0 only.
        builder.visibilityProvider = (position, parent) -> position == 0;
        builder.size(DensityUtils.dpToPx(this, 20));
        builder.showLastDivider = true;
        builder.color(Color.TRANSPARENT);
        binding.recycler.addItemDecoration(new HorizontalDividerItemDecoration(builder));
        // A pull-to-refresh resets the offset, while load-more below keeps it so the next page
        // starts after the coupons already received.
        binding.bsrlBigcList.onRefreshListener = refreshLayout -> {
            offset = 0;
            loadData(TYPE_REFRESHED);
        };
        binding.bsrlBigcList.setOnLoadMoreListener(refreshLayout -> loadData(TYPE_LOAD_MORE));
        // The no-data view doubles as a retry button: it reloads the first page with the loading
        // dialog, as on first open.
        binding.viewNoData.viewNoData.setOnClickListener(v -> {
            offset = 0;
            loadData(TYPE_PAGE_LOADED);
        });
        // The first page is requested before the EventBus registration on the next line.
        loadData(TYPE_PAGE_LOADED);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // Sends the same event as the action-bar back button, so both ways of leaving the screen
        // are counted.
        Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_big-coupon_back", null);
        super.onBackPressed();
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration at the end of initView.
        EventBus.getDefault().unregister(this);
    }

    // load types passed to loadData
    private static final int TYPE_PAGE_LOADED = 1;
    /**
     * A refresh reloads from offset 0 without the loading dialog, and errors may show a toast.
     */
    private static final int TYPE_REFRESHED = 2;
    /**
     * Appends the next page at the current offset.
     */
    private static final int TYPE_LOAD_MORE = 3;

    /**
     * Only the initial load shows the loading dialog. Initial loads and refreshes pass true to
     * setNoMoreData before fetching; false is passed later for a short refresh or an empty
     * load-more.
     */
    public final void loadData(int loadType) {
        if (loading) {
            BlueLog.debug("loadData loadType=" + loadType + ",but is loading,break");
            return;
        }
        loading = true;
        if (loadType == TYPE_PAGE_LOADED) {
            showLoading();
        }
        if (loadType == TYPE_PAGE_LOADED || loadType == TYPE_REFRESHED) {
            binding.bsrlBigcList.setNoMoreData(true);
        }
        AppHelper.fetchCoupons(offset, 10)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DialogObserver<BigcListResp>(getLoadingDialog()) {

                    @Override
                    public void onData(BigcListResp data) {
                        // The loading flag is cleared only after the result has been applied.
                        applyLoadResult(BigCListActivity.this, loadType, data.getCouponList(), data.getBanner_pic());
                        loading = false;
                    }

                    @Override
                    public boolean shouldShowToast() {
                        // For the initial load, failures surface through the no-data view rather
                        // than a toast.
                        return loadType != TYPE_PAGE_LOADED;
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loading = false;
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        //BC1019 优惠券无可用列表
                        if ("BC1019".equalsIgnoreCase(errorCode)) {
                            if (loadType == TYPE_LOAD_MORE) {
                                binding.bsrlBigcList.finishLoadMore(0);
                                binding.bsrlBigcList.setNoMoreData(false);
                            } else {
                                binding.bsrlBigcList.finishRefresh(true);
                                applyLoadResult(BigCListActivity.this, loadType, null, null);
                            }
                        } else {
                            // Other failure codes only stop the active indicator. An initial load
                            // also shows the no-data view so the user can retry.
                            if (loadType == TYPE_LOAD_MORE) {
                                binding.bsrlBigcList.finishLoadMore(0);
                            } else {
                                binding.bsrlBigcList.finishRefresh(true);
                            }
                            if (loadType == TYPE_PAGE_LOADED) {
                                binding.viewNoData.viewNoData.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    public void onNoNet(BlueNoNetException ex) {
                        // Stops the indicator that matches the load type, and shows the retry view
                        // only for an initial load.
                        if (loadType == TYPE_REFRESHED) {
                            binding.bsrlBigcList.finishRefresh(true);
                        } else if (loadType == TYPE_PAGE_LOADED) {
                            binding.bsrlBigcList.finishRefresh(true);
                            binding.viewNoData.viewNoData.setVisibility(View.VISIBLE);
                        } else if (loadType == TYPE_LOAD_MORE) {
                            binding.bsrlBigcList.finishLoadMore(0);
                        }
                        loading = false;
                    }
                });
    }

    /**
     * Static, and it receives the activity explicitly. The offset grows by the number of coupons
     * received before the rows are applied. For example, a refresh returning 7 coupons moves
     * offset from 0 to 7.
     */
    public static void applyLoadResult(BigCListActivity activity, int loadType,
                                       List<BigcListResp.CouponListBean> coupons, String banner) {
        activity.offset += AppHelper.sizeOf(coupons);
        //load more
        if (loadType == TYPE_LOAD_MORE) {
            activity.binding.bsrlBigcList.finishLoadMore(0);
            // The list is created here in case load-more runs before any full load has set it.
            if (activity.items == null) {
                activity.items = new ArrayList<>();
            }
            List<ListItem> newItems = ListItem.wrapAll(coupons, 1);
            int count = AppHelper.sizeOf(newItems);
            // An empty page adds nothing, so the adapter is not notified.
            if (count > 0) {
                activity.items.addAll(newItems);
                // The adapter keeps its own copy of the list, so the new rows go to it as well.
                activity.adapter.addData(newItems);
            }
        } else {
            // Full loads clear the no-data view and show the recycler, even when the coupon list
            // is empty.
            activity.binding.bsrlBigcList.finishRefresh(true);
            activity.binding.viewNoData.viewNoData.setVisibility(View.GONE);
            activity.binding.recycler.setVisibility(View.VISIBLE);
            if (loadType == TYPE_REFRESHED) {
                // Only a refresh checks for a short page. With the 7-coupon example, 7 is below
                // the page size of 10, so false is passed. An initial load does not make this
                // check.
                if (AppHelper.sizeOf(coupons) < 10) {
                    activity.binding.bsrlBigcList.setNoMoreData(false);
                }
            } else {
                // This screen's layout holds no banner view, so the banner is only fetched.
                Glide.with(activity.getApplicationContext()).load(banner).skipMemoryCache(true).preload();
            }
            // The items list must be set before the adapter is built, because its constructor
            // reads this field.
            activity.items = ListItem.wrapAll(coupons, 1);
            CouponAdapter adapter = activity.new CouponAdapter();
            activity.adapter = adapter;
            // The adapter handles its own row clicks through onItemChildClick.
            adapter.itemClickListener = adapter;
            activity.binding.recycler.setAdapter(adapter);
        }
    }

    /**
     * An inner class, so it reads the activity's current items when constructed, and its click
     * handler uses the activity as the context for starting the buy screen.
     */
    public class CouponAdapter extends BaseMultipleTypeAdapter implements OnItemChildClickListener {

        public CouponAdapter() {
            super(items);
        }

        @Override
        public BaseMultipleTypeVH createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only view type 1, the type used by wrapAll here, gets a holder; any other type gets
            // null.
            if (viewType == 1) {
                // The row is inflated against the parent but not attached. Each required view is
                // checked and reported by name if absent.
                View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bigc_voucher, parent, false);
                ImageView bigcIcon = root.findViewById(R.id.bigc_icon);
                if (bigcIcon == null) {
                    throw new NullPointerException("Missing required view with ID: bigcIcon");
                }
                LinearLayout cardContainer = root.findViewById(R.id.card_container);
                if (cardContainer == null) {
                    throw new NullPointerException("Missing required view with ID: cardContainer");
                }
                TextView dateView = root.findViewById(R.id.date);
                if (dateView == null) {
                    throw new NullPointerException("Missing required view with ID: date");
                }
                TextView labelView = root.findViewById(R.id.label);
                if (labelView == null) {
                    throw new NullPointerException("Missing required view with ID: label");
                }
                TextView label2View = root.findViewById(R.id.label2);
                if (label2View == null) {
                    throw new NullPointerException("Missing required view with ID: label2");
                }
                TextView offsetView = root.findViewById(R.id.offset);
                if (offsetView == null) {
                    throw new NullPointerException("Missing required view with ID: offset");
                }
                TextView priceView = root.findViewById(R.id.price);
                if (priceView == null) {
                    throw new NullPointerException("Missing required view with ID: price");
                }
                TextView remainView = root.findViewById(R.id.remain);
                if (remainView == null) {
                    throw new NullPointerException("Missing required view with ID: remain");
                }
                RelativeLayout rightContainer = root.findViewById(R.id.right_container);
                if (rightContainer == null) {
                    throw new NullPointerException("Missing required view with ID: rightContainer");
                }
                return new CouponViewHolder(new ItemBigcVoucherBinding((LinearLayout) root, bigcIcon, cardContainer,
                        dateView, labelView, label2View, offsetView, priceView, remainView, rightContainer));
            }
            return null;
        }

        @Override
        public void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
            // Unwraps the ListItem at the tapped position to its coupon. The coupon opens the buy
            // screen, and its price and remaining count are logged.
            BigcListResp.CouponListBean coupon = (BigcListResp.CouponListBean) ((ListItem) getItem(position)).data;
            BigCBuyActivity.start(BigCListActivity.this, coupon);
            Analytics.getInstance().trackEvent(AF_PAGE_NAME, "view_bigc-coupon_Card_vouchers",
                    new String[]{coupon.getPrice(), String.valueOf(coupon.last)});
        }
    }

    public static class CouponViewHolder extends BaseMultipleTypeVH {

        public ItemBigcVoucherBinding binding;
        /**
         * Holds the offset text colors from the inflated layout, so a reused holder can restore
         * them after showing a sold-out row in grey.
         */
        private final ColorStateList defaultOffsetColors;

        public CouponViewHolder(ItemBigcVoucherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultOffsetColors = binding.offset.getTextColors();
        }

        /**
         * Both branches set the background, label color, offset color and text, and icon alpha. A
         * recycled holder therefore never keeps the previous row's look. For example, last = 0
         * gives the invalid background, grey text and an icon at half opacity, while last = 3
         * restores the active styling and HTML offset text.
         */
        @Override
        public void bind(Object data, boolean isMsgData, int position) {
            BigcListResp.CouponListBean coupon = (BigcListResp.CouponListBean) data;
            this.item = coupon;
            this.position = position;
            binding.price.setText(String.valueOf(coupon.getSale_price()));
            binding.remain.setText(itemView.getResources().getString(R.string.bigc_remain_title, coupon.last, coupon.getTotal()));
            binding.date.setText(coupon.getValid_time_end());
            if (coupon.last > 0) {
                binding.cardContainer.setBackgroundResource(R.drawable.bigc_vchouer_bg);
                binding.label.setTextColor(0xff2d2f3b);
                binding.offset.setTextColor(defaultOffsetColors);
                binding.offset.setText(Html.fromHtml(itemView.getResources().getString(R.string.bigc_active_offset, coupon.getPrice())));
                binding.bigcIcon.setAlpha(1f);
            } else {
                binding.cardContainer.setBackgroundResource(R.drawable.bigc_invalid_bg);
                binding.label.setTextColor(0xffc4c5ce);
                binding.offset.setTextColor(0xffb7b8c3);
                binding.offset.setText(itemView.getResources().getString(R.string.bigc_disable_offset, coupon.getPrice()));
                binding.bigcIcon.setAlpha(0.5f);
            }
        }
    }

}
