/*
 * Shows the user's invalid Big C vouchers as a paged list that they can refresh, extend, open or
 * clear. It requests coupons with type_coupon 1 and valid 2, ten per page. initView wires the
 * action bar, list, refresh callbacks and retry view, then starts a first load. loadCoupons runs
 * each request and routes its result by load type (1 first load, 2 pull-down refresh, 3 load
 * more). On success it either appends a page or replaces the list and rebuilds the adapter; on
 * failure it switches among the list, the empty view and the no-data view. The offset and coupons
 * fields carry paging state between calls.
 */
package asia.bluepay.client.business.module.voucher.bigc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.recyclerview.divider.HorizontalDividerItemDecoration;
import asia.bluepay.client.business.module.voucher.bigc.bean.MyBigcResp;
import asia.bluepay.client.databinding.ActivityBigcInvalidBinding;
import asia.bluepay.client.databinding.ItemMyBigcVoucherBinding;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;
import asia.bluepay.wallet.baseactivity.databinding.LayoutCommonNoDataBinding;
import asia.bluepay.wallet.common.widget.ActionBarView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import unnamed.BigcInvalidCallback;
import unnamed.CouponService;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.OnItemChildClickListener;
import unnamed.ConfirmDialog;
import unnamed.ListItem;
import unnamed.Schedulers;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.ServiceClientFactory;

public class BigcInvalidActivity extends BaseBindingWalletActivity<ActivityBigcInvalidBinding> {
    /**
     * Rebuilt on each successful first load or refresh. Load more appends to it, so it must
     * already have been set by one of those.
     */
    public CouponAdapter adapter;
    //数据偏移量
    public int offset;
    ///刷新成功后对应的数据
    public List<ListItem> coupons;

    static {
        new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.US);
    }

    @Override
    public String getAFPageName() {
        return null;
    }

    @NonNull
    @Override
    public ActivityBigcInvalidBinding createViewBinding(@NonNull LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_bigc_invalid, null, false);
        // Each required view is looked up in a fixed order: refresh layout, empty view, list,
        // no-data view. Only when all four are found is the binding returned. Otherwise missingId
        // holds the first one that was absent.
        BlueSmartRefreshLayout refreshLayout = (BlueSmartRefreshLayout) view.findViewById(R.id.bsrl_bigc_invalid);
        String missingId;
        if (refreshLayout != null) {
            ActionBarView emptyView = (ActionBarView) view.findViewById(R.id.empty_view);
            if (emptyView != null) {
                RecyclerView recycler = (RecyclerView) view.findViewById(R.id.recycler);
                if (recycler != null) {
                    View noDataView = view.findViewById(R.id.view_no_data);
                    if (noDataView != null) {
                        // The no-data area is an included layout, so it gets its own binding,
                        // which is then nested in the activity binding.
                        LayoutCommonNoDataBinding noDataBinding = LayoutCommonNoDataBinding.bind(noDataView);
                        return new ActivityBigcInvalidBinding((FrameLayout) view, refreshLayout, emptyView, recycler,
                                noDataBinding);
                    }
                    missingId = "viewNoData";
                } else {
                    missingId = "recycler";
                }
            } else {
                missingId = "emptyView";
            }
        } else {
            missingId = "bsrlBigcInvalid";
        }
        // Fails fast with the missing view's binding name instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void preInit() {
        // Runs before initView, so the status bar colour is set before the content is built.
        setStatusBarColor(getResources().getColor(R.color.common_status_bar_white_color));
    }

    @Override
    public void initView() {

        setActionBarTitleRes(R.string.bigc_invalid_title);
        getActionBarView().setStyle(1);
        // The right "clear" button chooses between two dialogs based on whether any coupons are
        // currently held.
        getActionBarView().setRightButton(0, getString(R.string.clear)
                , getResources().getColor(R.color.common_action_blue_text_color), v -> {
                    // coupons holds the items from the last successful load plus any appended
                    // pages, so this checks what the list has shown.
                    if (AppHelper.sizeOf(coupons) == 0) {
                        // With nothing to clear, an alert carrying only an OK button is built by
                        // hand from AlertParams.
                        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
                        alertParams.context = this;
                        alertParams.message = getResources().getString(R.string.no_expire_voucher_tip);
                        alertParams.positiveText = alertParams.context.getResources().getString(R.string.ok);
                        alertParams.positiveListener = null;

                        // The dialog copies the cancel, dismiss and optional key listeners from
                        // the params before it is shown.
                        ConfirmDialog dialog = new ConfirmDialog(alertParams.context, null);
                        dialog.setCancelable(alertParams.cancelable);
                        dialog.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
                        dialog.setOnCancelListener(alertParams.cancelListener);
                        dialog.setOnDismissListener(alertParams.dismissListener);
                        if (alertParams.keyListener != null) {
                            dialog.setOnKeyListener(alertParams.keyListener);
                        }
                        dialog.params = alertParams;
                        dialog.show();
                    } else {
                        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(this);
                        builder.setMessage(R.string.clear_tip);
                        // On confirm, it logs the event and shows the loading dialog. It then
                        // posts the clear request with an empty parameter map on the computation
                        // scheduler. The result is delivered on the main thread to
                        // BigcInvalidCallback, which receives this activity and the loading
                        // dialog.
                        builder.setPositiveButton(R.string.ok, (dialog, which) -> {
                                    Analytics.getInstance().logEvent("page_voucher_invalid"
                                            ,"view_voucher_clear_confirm", null);
                                    showLoading();
                                    ServiceClientFactory.getGatewayService(CouponService.class)
                                            .clearInvalidCoupons(new LinkedHashMap<>())
                                            .subscribeOn(Schedulers.computationScheduler)
                                            .observeOn(MainThreadScheduler.mainThread())
                                            .subscribe(new BigcInvalidCallback(BigcInvalidActivity.this, getLoadingDialog()));
                                });
                        // Cancelling only logs an analytics event; nothing is requested.
                        builder.setNegativeButton(R.string.cancel, (dialog, which) -> {
                            Analytics.getInstance().logEvent("page_voucher_invalid"
                                    ,"view_voucher_clear_cancel", null);
                        });
                        builder.create();
                    }
        });

        // The list is a plain vertical, non-reversed list.
        binding.recycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        HorizontalDividerItemDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        // The visibility provider singles out position 0 from all other positions.
        builder.visibilityProvider = (position, parent) -> position == 0;
        // The colour 0 is fully transparent, so the 20dp dividers act as spacing. showLastDivider
        // adds that spacing after the final item as well.
        builder.size(DensityUtils.dpToPx(this, 20.0f));
        builder.showLastDivider = true;
        builder.color(0);
        HorizontalDividerItemDecoration decoration = new HorizontalDividerItemDecoration(builder);
        binding.recycler.addItemDecoration(decoration);

        //配置接下刷新的回调
        binding.bsrlBigcInvalid.onRefreshListener = refreshLayout -> {
            // A pull-down refresh resets offset to 0 so the request starts again from the first
            // page.
            offset = 0;
            loadCoupons(2);
        };
        // Load more leaves offset unchanged, so it continues from where the last successful
        // response ended.
        binding.bsrlBigcInvalid.setOnLoadMoreListener(refreshLayout -> {
            //上拉刷新的时候，Recyclerview可见，不需要做多余处理
            loadCoupons(3);
        });

        //配置无数据页面的点击事件
        binding.viewNoData.viewNoData.setOnClickListener(v -> {
            // Tapping the no-data view retries as a first load from offset 0, with the blocking
            // loading dialog.
            offset = 0;
            loadCoupons(1);
        });

        //网络请求 首次进入页面刷新数据
        loadCoupons(1);
    }

    /**
     * 网络请求
     *
     * @param loadType 1 首次加载，2 下拉刷新，3 上拉加载
     */
    public final void loadCoupons(final int loadType) {
        // Only a first load shows the loading dialog. Refresh and load more rely on the refresh
        // layout's own indicators.
        if (loadType == 1) {
            showLoading();
        }
        // A first load or refresh re-enables load more, since an earlier short page or BC1019
        // response may have disabled it.
        if (loadType == 1 || loadType == 2) {
            binding.bsrlBigcInvalid.setEnableLoadMore(true);
        }

        // The offset is captured at call time, so the request always uses the value current when
        // it was issued.
        final int cur_offset = offset;

        CouponService service = ServiceClientFactory.getGatewayService(CouponService.class);
        HashMap params = StringUtils.newHashMap("type_coupon", "1");
        params.put("valid", String.valueOf(2));
        params.put("offset", String.valueOf(cur_offset));
        // The page size of 10 must match the short-page check in onData.
        params.put("limit", String.valueOf(10));
        service.getCoupons(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DialogObserver(getLoadingDialog()) {
                    @Override
                    public void onData(Object data) {
                        MyBigcResp myBigcResp = (MyBigcResp) data;
                        List<MyBigcResp.CouponListBean> list = myBigcResp.getCouponList();
                        // offset advances by the number of coupons returned, for every load type.
                        // For example, offset 10 with a page of 7 gives 17 for the next load more.
                        offset = AppHelper.sizeOf(list) + offset;

                        // Load more appends to the existing list. Every other load type replaces
                        // the list.
                        if (loadType == 3) {
                            //上拉刷新
                            binding.bsrlBigcInvalid.finishLoadMore(0);

                            if (coupons == null) {
                                coupons = new ArrayList<>();
                            }

                            // Each bean is wrapped as view type 1, the only type
                            // createItemViewHolder builds.
                            List<ListItem> wrap = ListItem.wrapAll(list, 1);

                            int wrapSize = AppHelper.sizeOf(wrap);
                            // An empty page appends nothing. A short page here does not disable
                            // load more; that only happens on a BC1019 failure.
                            if (wrapSize > 0) {
                                //滑到底部再添加
                                coupons.addAll(wrap);
                                //更新界面
                                adapter.addData(wrap);
                            }

                        } else {
                            // A successful first load or refresh always brings the list back into
                            // view, even after an earlier failure hid it.
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.emptyView.setVisibility(View.GONE);
                            binding.viewNoData.viewNoData.setVisibility(View.GONE);

                            // The new list replaces the old one, and the adapter built below reads
                            // it.
                            coupons = ListItem.wrapAll(list, 1);
                            if (loadType == 2) {//下拉刷新
                                binding.bsrlBigcInvalid.finishRefresh(true);

                                // Only a refresh checks for a short page. For example, 7 results
                                // (fewer than 10) turn load more off, while exactly 10 leave it
                                // on.
                                if (AppHelper.sizeOf(list) < 10) {
                                    binding.bsrlBigcInvalid.setEnableLoadMore(false);
                                }
                            }
                            // A fresh adapter is created from the new coupons. It also acts as its
                            // own item click listener.
                            adapter = new CouponAdapter();
                            adapter.itemClickListener = adapter;
                            binding.recycler.setAdapter(adapter);
                        }
                    }

                    @Override
                    public boolean shouldShowToast() {
                        // Toasts are requested only for refresh and load more. A failed first load
                        // is signalled by the no-data view instead.
                        return loadType != 1;
                    }

                    @Override
                    public void onFail(String code, String desc) {
                        // Code BC1019 is handled apart from other failures. During load more it
                        // ends the indicator and stops further paging; otherwise it hides the list
                        // and shows the empty view.
                        if ("BC1019".equalsIgnoreCase(code)) {
                            if (loadType == 3) {
                                binding.bsrlBigcInvalid.finishLoadMore(0);
                                binding.bsrlBigcInvalid.setEnableLoadMore(false);
                            } else {
                                binding.recycler.setVisibility(View.GONE);
                                binding.emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Other failures: a refresh swaps the list for the empty view, a first
                            // load shows the no-data retry view, and load more just ends its
                            // indicator.
                            if (loadType == 2) {//下拉刷新
                                binding.bsrlBigcInvalid.finishRefresh(true);
                                binding.recycler.setVisibility(View.GONE);
                                binding.emptyView.setVisibility(View.VISIBLE);
                            } else if (loadType == 1) {
                                binding.viewNoData.viewNoData.setVisibility(View.VISIBLE);
                            } else if (loadType == 3) {
                                binding.bsrlBigcInvalid.finishLoadMore(0);
                            }
                        }
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        // A lack of network is handled the same way as a non-BC1019 failure for
                        // each load type.
                        if (loadType == 2) {//下拉刷新
                            binding.bsrlBigcInvalid.finishRefresh(true);
                            binding.recycler.setVisibility(View.GONE);
                            binding.emptyView.setVisibility(View.VISIBLE);
                        } else if (loadType == 1) {
                            binding.viewNoData.viewNoData.setVisibility(View.VISIBLE);
                        } else if (loadType == 3) {
                            binding.bsrlBigcInvalid.finishLoadMore(0);
                        }
                    }
                });
    }

    /**
     * Applies the greyed, invalid-voucher styling once in the constructor. Each bind then only
     * updates the date and amount text, so the styling holds for recycled holders.
     */
    public static class CouponViewHolder extends BaseMultipleTypeVH {
        public ItemMyBigcVoucherBinding binding;

        public CouponViewHolder(ItemMyBigcVoucherBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            itemView.setBackgroundResource(R.drawable.invalidvoucher_bigc);
            binding.rightLogo.setImageResource(R.drawable.ic_bigc);
            binding.rightLogo.setAlpha(0.5f);
            // The date, label and amount all share the same fixed opaque colour.
            binding.date.setTextColor(0xFFC4C5CE);
            binding.bigcLabel.setTextColor(0xFFC4C5CE);
            binding.offset.setTextColor(0xFFC4C5CE);
        }

        @Override
        public void bind(Object item, boolean selected, int itemPosition) {
            MyBigcResp.CouponListBean bean = (MyBigcResp.CouponListBean) item;
            // Stores the bound item and its position in the base holder's fields.
            this.item = bean;
            this.position = itemPosition;
            binding.date.setText(bean.getValid_time_end());
            // The price is turned into text by appending it to an empty builder. It is then
            // formatted into the bigc_disable_offset string.
            String price = StringUtils.newBuilder("").append(bean.getPrice()).toString();
            String offsetTxt = itemView.getResources().getString(R.string.bigc_disable_offset, price);
            binding.offset.setText(offsetTxt);
        }
    }

    /**
     * An inner class, so it reads the activity's coupons field when constructed and can start
     * activities from item clicks.
     */
    public class CouponAdapter extends BaseMultipleTypeAdapter implements OnItemChildClickListener {

        public CouponAdapter() {
            // Receives the coupons list as it stands when the adapter is created.
            super(coupons);
        }

        @Override
        public BaseMultipleTypeVH createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Only view type 1 is built, with the same first-missing-view check as the activity
            // binding. Any other type gets no holder.
            if (viewType == 1) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_bigc_voucher, parent, false);
                TextView bigcLabel = (TextView) view.findViewById(R.id.bigc_label);
                String missingId;
                if (bigcLabel != null) {
                    TextView date = (TextView) view.findViewById(R.id.date);
                    if (date != null) {
                        TextView offsetView = (TextView) view.findViewById(R.id.offset);
                        if (offsetView != null) {
                            ImageView rightLogo = (ImageView) view.findViewById(R.id.right_logo);
                            if (rightLogo != null) {
                                ItemMyBigcVoucherBinding binding = new ItemMyBigcVoucherBinding((LinearLayout) view,
                                        bigcLabel, date, offsetView, rightLogo);
                                return new CouponViewHolder(binding);
                            }
                            missingId = "rightLogo";
                        } else {
                            missingId = "offset";
                        }
                    } else {
                        missingId = "date";
                    }
                } else {
                    missingId = "bigcLabel";
                }
                throw new NullPointerException("Missing required view with ID: ".concat(missingId));
            }
            return null;
        }

        @Override
        public void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
            // The adapter's items are ListItem wrappers whose data holds the coupon bean.
            ListItem item = (ListItem) getItem(position);
            MyBigcResp.CouponListBean couponListBean = (MyBigcResp.CouponListBean) item.data;

            // Opens the detail screen for the tapped coupon, identified by its coupon id.
            BigCDetailActivity.start(BigcInvalidActivity.this, couponListBean.getCoupon_id());
        }
    }
}
