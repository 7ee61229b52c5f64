/*
 * Shows the bill types a user can still add as a paged list with pull-to-refresh and load-more.
 * loadBills is the single request path: the first load shows a loading dialog, refresh restarts at
 * offset 0, and load-more continues from the stored offset. Each successful page either replaces
 * the adapter or is appended to it, and moves the offset forward by pageSize. Tapping a row opens
 * the add-reminder screen for that bill's id, product name, number label and number length.
 */
package asia.bluepay.client.business.module.billpayment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.recyclerview.divider.FlexibleDividerDecoration;
import asia.bluepay.client.business.common.recyclerview.divider.HorizontalDividerItemDecoration;
import asia.bluepay.client.business.module.billpayment.bean.AddBillResp;
import asia.bluepay.client.business.module.voucher.view.VoucherNoDataView;
import asia.bluepay.client.databinding.ActivityAddableBillListBinding;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeAdapter;
import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;
import asia.bluepay.wallet.base.widget.refresh.BlueSmartRefreshLayout;
import asia.bluepay.wallet.baseactivity.BaseBindingWalletActivity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.BillPaymentApi;
import unnamed.AppHelper;
import unnamed.StringUtils;
import unnamed.OnItemChildClickListener;
import unnamed.WalletUtils;
import unnamed.ListItem;
import unnamed.Schedulers;
import unnamed.LanguageUtils;
import unnamed.FixedMarginProvider;
import unnamed.MainThreadScheduler;
import unnamed.Analytics;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.UserSession;
import unnamed.ApiFactory;

public class AddableBillListActivity extends BaseBindingWalletActivity<ActivityAddableBillListBinding> {

    /**
     * Start index for the next load-more request; every successful page sets it to the requested
     * start plus pageSize.
     */
    public int offset = 0;
    /**
     * Page size, sent as "limit"; a page with fewer items than this turns load-more off.
     */
    public int pageSize = 20;
    /**
     * Replaced on the first load, on a refresh or when it holds no items; otherwise each new page
     * is appended to it.
     */
    public BillAdapter mAdapter;

    /**
     * Looks up the refresh layout, the list and the empty view in turn, and throws a
     * NullPointerException naming the first one missing.
     */
    @Override
    public ActivityAddableBillListBinding createViewBinding(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_addable_bill_list, null, false);
        BlueSmartRefreshLayout refreshLayout = (BlueSmartRefreshLayout) root.findViewById(R.id.bsrl_add_able_bill);
        String missingId;
        if (refreshLayout != null) {
            RecyclerView recycler = (RecyclerView) root.findViewById(R.id.recycler);
            if (recycler != null) {
                VoucherNoDataView emptyView = (VoucherNoDataView) root.findViewById(R.id.v_empty);
                if (emptyView != null) {
                    return new ActivityAddableBillListBinding((FrameLayout) root, refreshLayout, recycler, emptyView);
                }
                missingId = "vEmpty";
            } else {
                missingId = "recycler";
            }
        } else {
            missingId = "bsrlAddAbleBill";
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void initView() {
        getActionBarView().setStyle(1);
        getActionBarView().setTitle(R.string.bp_addable_title);
        getActionBarView().setBackListener(v -> {
            Analytics.getInstance().logEvent(getAFPageName(), "View_Addnew_back", null);
            finish();
        });
        binding.recycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider is 0.5 dp thick and is also drawn after the last row; the provider tests
        // only position 0, and the margin provider gets 12 dp and 0.
        FlexibleDividerDecoration.Builder builder = new HorizontalDividerItemDecoration.Builder(this);
        builder.visibilityProvider = (position, parent) -> position == 0;
        builder.size(DensityUtils.dp2px(this, 0.5f));
        HorizontalDividerItemDecoration.Builder horizontalBuilder = (HorizontalDividerItemDecoration.Builder) builder;
        horizontalBuilder.showLastDivider = true;
        int leftMargin = DensityUtils.dp2px(this, 12.0f);
        horizontalBuilder.marginProvider = new FixedMarginProvider(horizontalBuilder, leftMargin, 0);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration(horizontalBuilder);
        binding.recycler.addItemDecoration(itemDecoration);
        // Pull to refresh requests the first page again. Load-more keeps
        // the current cursor.
        binding.bsrlAddAbleBill.layoutRefreshListener = refreshLayout -> {
            loadBills(true, false);
        };
        binding.bsrlAddAbleBill.setOnLoadMoreListener(refreshLayout -> loadBills(false, true));
        // The initial load is neither a refresh nor a load-more, so it is the only call that shows
        // the loading dialog.
        loadBills(false, false);
    }

    public void showEmpty() {
        binding.recycler.setVisibility(View.GONE);
        binding.vEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * The two flags pick the request start and the refresh-layout call that finishes afterwards;
     * passing both as true is not done by any caller here.
     */
    public final void loadBills(final boolean isRefresh, final boolean isLoadMore) {
        if (isRefresh || isLoadMore) {
            //does not show loading while refreshing or loading more
        } else {
            showLoading();
        }

        // Refresh always asks for the first page; other calls use the stored offset, e.g. 20 after
        // one full page.
        int _offset = isRefresh ? 0 : offset;
        int _pageSize = pageSize;
        // A LinkedHashMap keeps the parameters in insertion order.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("uid", UserSession.getInstance().getUid());
        params.put("api", "1");
        params.put("lang", LanguageUtils.getCurrentLanguage());
        params.put("limitStart", String.valueOf(_offset));
        params.put("limit", String.valueOf(_pageSize));
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        ApiFactory.getGatewayService(BillPaymentApi.class)
                .getCanAddBills(params).subscribeOn(Schedulers.computation()).observeOn(MainThreadScheduler.mainThread())
                .subscribe(new DialogObserver(getLoadingDialog()) {

                    @Override
                    public void onData(Object response) {
                        AddBillResp addBillResp = (AddBillResp) response;
                        // The pull or load-more indicator is finished before the result is
                        // applied.
                        updateRefreshState(AddableBillListActivity.this, isRefresh);
                        List<AddBillResp.DataBean> dataBeans = addBillResp.getData();
                        // An empty page hides the list only when it is not a load-more, so an
                        // empty extra page leaves the rows already shown in place.
                        if (AppHelper.isEmptyCollection(dataBeans) && !isLoadMore) {
                            showEmpty();
                        } else {
                            binding.recycler.setVisibility(View.VISIBLE);
                            binding.vEmpty.setVisibility(View.GONE);
                        }
                        List<ListItem> list = ListItem.wrapAll(dataBeans);
                        // A new adapter is its own row-click listener, so its onItemChildClick
                        // handles taps.
                        if (mAdapter == null || mAdapter.getItemCount() == 0 || isRefresh) {
                            mAdapter = new BillAdapter(list);
                            mAdapter.itemClickListener = mAdapter;
                            binding.recycler.setAdapter(mAdapter);
                        } else {
                            mAdapter.addData(list);
                        }

                        // A page shorter than pageSize is taken as the last one. Here setEnableLoadMore(false) is
                        // passed to the refresh layout.
                        if (list.size() < pageSize) {
                            binding.bsrlAddAbleBill.setEnableLoadMore(false);
                        }

                        // Based on the start of this request rather than the old offset: a refresh
                        // sets it to 20, and a load-more from 20 sets it to 40.
                        offset = _offset + pageSize;
                    }

                    @Override
                    public void onFailWithTag(String code, String msg, Object tag) {
                        updateRefreshState(AddableBillListActivity.this, isRefresh);
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        updateRefreshState(AddableBillListActivity.this, isRefresh);
                        // No data at offset 0 means there is nothing to list; at a later offset
                        // the rows already loaded stay visible.
                        if (_offset == 0) {
                            showEmpty();
                        }
                    }
                });
    }

    /**
     * When isRefresh is true, finishRefresh(true) is called. Otherwise finishLoadMore(0) is called. Both are on the refresh
     * layout.
     */
    public static void updateRefreshState(AddableBillListActivity activity, boolean isRefresh) {
        if (isRefresh) {
            activity.binding.bsrlAddAbleBill.finishRefresh(true);
        } else {
            activity.binding.bsrlAddAbleBill.finishLoadMore(0);
        }
    }

    @Override
    public String getAFPageName() {
        return "View_Addnew";
    }


    /**
     * Uses a single row layout for every item; as its own click listener it turns a tapped row
     * into the add-reminder screen.
     */
    public class BillAdapter extends BaseMultipleTypeAdapter implements OnItemChildClickListener {

        public BillAdapter(List<ListItem> data) {
            super(data);
        }

        @Override
        public BaseMultipleTypeVH createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BillViewHolder(inflateView(R.layout.item_addable_bills, parent));
        }

        @Override
        public void onItemChildClick(RecyclerView.Adapter adapter, View view, int position) {
            ListItem listItem = (ListItem) getItem(position);
            Analytics.getInstance().logEvent(AddableBillListActivity.this.getAFPageName(), "View_Addnew_bill", null);
            AddBillResp.DataBean data = (AddBillResp.DataBean) listItem.data;
            // Bill type "1" and the row's id, product name, number label and number length are
            // passed; the other arguments are empty strings.
            WalletUtils.openAddBillRemind(AddableBillListActivity.this, "1", data.getId(),
                    data.getProductName(), data.getNoName(), "", data.getNoLength(), "", "");
        }
    }

    /**
     * Holds the icon and label views of one row, found once when the holder is created.
     */
    public static class BillViewHolder extends BaseMultipleTypeVH {

        public ImageView productImage;
        public TextView labelText;

        public BillViewHolder(View view) {
            super(view);
            this.productImage = view.findViewById(R.id.image);
            this.labelText = view.findViewById(R.id.label);
        }

        @Override
        public void bind(Object item, boolean selected, int position) {
            // Casts the item to a bill entry; binding any other type would throw
            // ClassCastException.
            AddBillResp.DataBean data = (AddBillResp.DataBean) item;
            this.item = data;
            this.position = position;
            // Loads the product icon from its URL into the row image.
            StringUtils.glideWith(itemView).load(data.getProductIcon()).into(productImage);
            labelText.setText(data.getProductName());
        }
    }
}
