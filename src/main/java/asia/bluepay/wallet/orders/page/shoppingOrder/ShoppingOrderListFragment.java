/*
 * Shows one order-status page of orders as a paged list. getInstance passes the status in the
 * arguments, and initView rejects an empty status. Refresh and load-more call the presenter's
 * loadOrders with that status. Results come back through the list-view callbacks, which replace or
 * append rows, remove an order, switch between the list and an empty or error view, and end the
 * refresh or load-more. The static helpers show a support-phone dialog and a customer-service
 * dialog. They also build a barcode, kept in qrBitmap together with the data it encodes so that
 * the same data reuses it.
 */
package asia.bluepay.wallet.orders.page.shoppingOrder;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.base.widget.RecycleViewDivider;
import asia.bluepay.wallet.baseactivity.mvp.BaseMvpFragment;
import asia.bluepay.wallet.orders.adapter.ShoppingOrderListAdapter;
import asia.bluepay.wallet.orders.entity.ShoppingOrderListResp;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.BarCodeDialog;
import unnamed.BasePresenter;
import unnamed.DataCallback;
import unnamed.CancelOrderClickListener;
import unnamed.ColorRes6;
import unnamed.CombinedCallbacks;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.DrawableRes6;
import unnamed.IdRes6;
import unnamed.LayoutRes8;
import unnamed.ListItem;
import unnamed.MainThreadScheduler;
import unnamed.Observable2;
import unnamed.OrderListPresenter;
import unnamed.OrderListPresenterContract;
import unnamed.PopupBuilder;
import unnamed.QrCodeDialogCallback;
import unnamed.RvListView;
import unnamed.RxSchedulers;
import unnamed.SceneState;
import unnamed.StringResources2;
import unnamed.StyleRes5;
import unnamed.ShoppingOrderCancelListener;
import unnamed.ServiceOptionClickListener;
import unnamed.ThrowingFunction;
import unnamed.VisiblePositionListener;
import unnamed.ViewUtils;
import unnamed.WhatsappShareClickListener;

public class ShoppingOrderListFragment extends BaseMvpFragment implements CombinedCallbacks, RvListView {

    /**
     * Used both as the analytics page name and as the value of getAFPageName.
     */
    public static final String PAGE_NAME = "page_orderlist";

    public RecyclerView recyclerView;
    public ShoppingOrderListAdapter adapter;

    public SmartRefreshLayout refreshLayout;
    public View noDataView;
    public TextView noDataText;
    public ImageView noDataImage;
    public BarCodeDialog dataHelper;
    /**
     * Last barcode built by loadQrCode. It is paired with qrBitmapData, the string it encodes, and
     * rebuilt only when that string changes.
     */
    public Bitmap qrBitmap;
    private String qrBitmapData;

    /**
     * Created once, with 1000 as its argument, and kept across view recreation. The scroll
     * listener added in initView feeds it.
     */
    public SceneState scrollHelper;
    /**
     * Paging cursor that the activity passes to the presenter when an address is picked. The empty
     * string is both the start value and the reset value.
     */
    public String pageCursor = "";

    public String orderStatus;
    /**
     * onRemoveRvItem does nothing while this is null, and clears it after a removal.
     */
    public ShoppingOrderListAdapter.OrderListViewHold selectedViewHolder;

    public static DataCallback presenterOf(ShoppingOrderListFragment fragment) {
        return fragment.presenter;
    }

    /**
     * A null status is stored as "". For example, getInstance(null) stores "", and initView then
     * throws IllegalArgumentException.
     */
    public static ShoppingOrderListFragment getInstance(String orderStatus) {
        ShoppingOrderListFragment f = new ShoppingOrderListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("orderStatus", orderStatus == null ? "" : orderStatus);
        f.setArguments(arguments);
        return f;
    }

    @Override
    public DataCallback createPresenter() {
        return new OrderListPresenter(getContext());
    }

    @Override
    public String getAFPageName() {
        return PAGE_NAME;
    }

    @Override
    public int getLayoutId() {
        return LayoutRes8.orders_list_view_pager_item;
    }

    @Override
    public void initView() {
        Bundle bd = getArguments();
        if (bd != null) {
            orderStatus = bd.getString("orderStatus");
        }
        // Rejects an empty string as well as null, even though the message only mentions null.
        if (TextUtils.isEmpty(orderStatus)) {
            throw new IllegalArgumentException("orderStatus must not be null");
        }

        noDataView = rootView.findViewById(IdRes6.view_no_data);
        noDataImage = noDataView.findViewById(IdRes6.iv_no_data_img);
        noDataText = noDataView.findViewById(IdRes6.tv_error_text);
        refreshLayout = rootView.findViewById(IdRes6.refresh_layout);
        // Load-more fires automatically, even when the rows do not fill the screen, so a short
        // first page still asks for the next one.
        refreshLayout.mEnableAutoLoadMore = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.mEnableLoadMoreWhenContentNotFull = true;
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView = rootView.findViewById(IdRes6.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView recyclerView = this.recyclerView;
        // The adapter and its rows are kept when the view is recreated. Only a fresh fragment
        // builds an empty one with this page's status.
        if (adapter == null) {
            adapter = new ShoppingOrderListAdapter(getContext(), new ArrayList<>(), new ShoppingOrderCancelListener(this));
            adapter.orderStatus = orderStatus;
        }
        recyclerView.setAdapter(adapter);

        // Adds an 8.0 divider in the common background colour between rows.
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), 0, 8.0F, ColorRes6.common_background);
        this.recyclerView.addItemDecoration(divider);

        // Row updates are applied without change animations.
        ViewUtils.setChangeAnimationsEnabled(this.recyclerView, false);

        if (scrollHelper == null) {
            scrollHelper = new SceneState(1000);
        }
        this.recyclerView.addOnScrollListener(new VisiblePositionListener(scrollHelper));
    }

    /**
     * Scrolls to the first row, ends any refresh or load-more at once, then starts a new refresh
     * with no delay. Each step is skipped if its view is not created yet.
     */
    public void scrollToTop() {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        if (refreshLayout != null) {
            refreshLayout.finishRefresh(0);
            refreshLayout.finishLoadMore(0);
            refreshLayout.autoRefresh(0, 0, 1.0f, false);
        }
    }

    /**
     * Sends a page view only when the page name is non-empty. The view info is the one-element
     * array holding orderStatus.
     */
    public void reportPageView() {
        String afPageName = getAFPageName();
        String[] viewInfo = getViewInfo();
        if (!TextUtils.isEmpty(afPageName)) {
            Analytics.get().trackPageView(afPageName, viewInfo);
        }
    }

    @Override
    public String[] getViewInfo() {
        return new String[]{orderStatus};
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // Load-more is turned back on before reloading, because onRVEnableLoadMore may have turned
        // it off on the last page. The first argument of loadOrders is true here and false in
        // onLoadMore.
        this.refreshLayout.setEnableLoadMore(true);
        ((OrderListPresenterContract) presenter).loadOrders(true, orderStatus);
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        ((OrderListPresenterContract) presenter).loadOrders(false, orderStatus);
    }

    @Override
    public void onShowNoNetView(String data, View.OnClickListener listener) {
        // Hides the list and shows the error image. If data is empty, the common no-data tip is
        // used as the text.
        refreshLayout.setVisibility(View.GONE);
        noDataImage.setImageResource(DrawableRes6.common_icon_request_data_error);
        noDataText.setText(!TextUtils.isEmpty(data) ? data : getString(StringResources2.common_no_data_tips));
        noDataView.setClickable(true);

        noDataView.setVisibility(View.VISIBLE);
        // Both -1 values mean MATCH_PARENT, so the placeholder fills its parent.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        noDataView.setLayoutParams(layoutParams);
        AppHelper.setDelayedClickListener(noDataView, 2000, listener);
    }

    @Override
    public void onShowNoDataView(String data, View.OnClickListener listener) {
        refreshLayout.setVisibility(View.GONE);
        noDataImage.setImageResource(DrawableRes6.common_icon_request_data_empty);
        // Unlike the no-network view, the text is shown as given, with no fallback.
        noDataText.setText(data);
        noDataView.setClickable(true);

        noDataView.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, -1);
        noDataView.setLayoutParams(layoutParams);
        AppHelper.setDelayedClickListener(noDataView, 2000, listener);
    }

    @Override
    public void onShowView() {
        noDataView.setVisibility(View.GONE);
        refreshLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResetRvData(List<ListItem> list) {
        if (adapter != null) {
            // setData replaces the rows, while onAddRVData appends them with addData.
            adapter.setData(list);
        }
    }

    @Override
    public void onAddRVData(List<ListItem> rvItem) {
        if (adapter != null) {
            adapter.addData(rvItem);
        }
    }

    @Override
    public void onRemoveRvItem(String dataItem) {
        // Returns without searching when no row is selected, even if an order with this id is
        // listed.
        if (adapter == null || TextUtils.isEmpty(dataItem) || selectedViewHolder == null) {
            return;
        }
        // Removes only the first row whose order id matches. The list and the notification both
        // use index i.
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Every row's data is cast to OrderListBean, so a row of any other type would throw
            // here.
            ListItem item = (ListItem) adapter.getItem(i);

            ShoppingOrderListResp.DataBean.OrderListBean bean = (ShoppingOrderListResp.DataBean.OrderListBean) item.data;
            if (dataItem.equals(bean.getOrderId())) {
                adapter.data.remove(i);
                adapter.notifyItemRemoved(i);
                selectedViewHolder = null;
                break;
            }
        }
    }

    @Override
    public void onRVEnableLoadMore(boolean enable) {
        if (refreshLayout != null) {
            // Marks load-more as set by hand, then applies the flag the presenter sent.
            refreshLayout.mManualLoadMore = true;
            refreshLayout.mEnableLoadMore = enable;
        }
    }

    /**
     * Only true clears the cursor, and false leaves it unchanged.
     */
    public void resetPageCursor(boolean isReset) {
        if (isReset) {
            pageCursor = "";
        }
    }

    @Override
    public void onCompileRefresh(boolean refreshEnabled) {
        // Passes the same flag to both finish calls, so whichever of load-more or refresh is
        // running ends.
        refreshLayout.finishLoadMore(refreshEnabled);
        refreshLayout.finishRefresh(refreshEnabled);
    }

    /**
     * supportPhone is both the dialog title and the number dialled by the positive button. An empty
     * supportPhone shows nothing.
     */
    public static void showBillHelpDialog(ShoppingOrderListFragment fragment, String supportPhone) {
        if (TextUtils.isEmpty(supportPhone)) {
            return;
        }
        Context context = fragment.getContext();

        // Built with a null argument. Its context is set right after, and it is later used for
        // both button labels and the dialog.
        ConfirmDialog.AlertParams alertParams = new ConfirmDialog.AlertParams(null);
        alertParams.context = context;
        alertParams.title = supportPhone;
        alertParams.canceledOnTouchOutside = true;
        alertParams.cancelable = true;
        int cancelResId = StringResources2.orders_detail_bill_help_dialog_cancel;
        DialogInterface.OnClickListener cancelListener = (DialogInterface dialog, int which) -> {
            dialog.dismiss();
        };
        alertParams.negativeText = context.getResources().getString(cancelResId);
        alertParams.negativeListener = cancelListener;
        int call = StringResources2.orders_detail_bill_help_dialog_call;
        DialogInterface.OnClickListener onClickListener = (DialogInterface dialog, int which) -> {
            dialog.dismiss();
            AppHelper.dialPhone(fragment.getContext(), supportPhone);
        };
        alertParams.positiveText = alertParams.context.getResources().getString(call);
        alertParams.positiveListener = onClickListener;
        ConfirmDialog alertBuilder = new ConfirmDialog(alertParams.context, null);
        alertBuilder.setCancelable(alertParams.cancelable);
        alertBuilder.setCanceledOnTouchOutside(alertParams.canceledOnTouchOutside);
        // The cancel and dismiss listeners come from the params, which this method leaves unset.
        alertBuilder.setOnCancelListener(alertParams.cancelListener);
        alertBuilder.setOnDismissListener(alertParams.dismissListener);
        // A key listener is attached only if the params hold one.
        if (alertParams.keyListener != null) {
            alertBuilder.setOnKeyListener(alertParams.keyListener);
        }
        // The params are attached to the dialog before show is called.
        alertBuilder.params = alertParams;
        alertBuilder.show();
    }

    public static void showCustomerServiceDialog(ShoppingOrderListFragment fragment, String supportPhone, ShoppingOrderListResp.DataBean.OrderListBean.WhatsappInfo whatsappInfo, String orderId) {
        // Shows nothing unless there is a support phone and a WhatsApp number.
        if (TextUtils.isEmpty(supportPhone) || whatsappInfo == null || TextUtils.isEmpty(whatsappInfo.getNumber())) {
            return;
        }
        FragmentActivity activity = fragment.getActivity();
        // A fragment with no activity shows nothing.
        if (activity != null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity, StyleRes5.BaseDialog);
            View csDialogView = LayoutInflater.from(activity).inflate(LayoutRes8.orders_dialog_customer_service, null);
            builder.setView(csDialogView);
            final AlertDialog cusServiceDialog = builder.create();
            // A touch outside does not close the dialog, but back does.
            cusServiceDialog.setCanceledOnTouchOutside(false);
            cusServiceDialog.setCancelable(true);

            RelativeLayout whatsAppLayout = csDialogView.findViewById(IdRes6.rl_cs_whatsapp_area);
            // Each option's listener receives the fragment, the dialog and the orderId.
            whatsAppLayout.setOnClickListener(new WhatsappShareClickListener(fragment, activity, whatsappInfo, cusServiceDialog, orderId));
            TextView whatsAppNum = csDialogView.findViewById(IdRes6.tv_cs_whatsapp_number);
            whatsAppNum.setText(whatsappInfo.getNumber());

            RelativeLayout callPhoneLayout = csDialogView.findViewById(IdRes6.rl_cs_call_area);
            callPhoneLayout.setOnClickListener(new ServiceOptionClickListener(fragment, cusServiceDialog, supportPhone, orderId));

            TextView csPhoneNum = csDialogView.findViewById(IdRes6.tv_cs_call_number);
            csPhoneNum.setText(supportPhone);

            Button btn = csDialogView.findViewById(IdRes6.btn_cs_area_cancel);
            btn.setOnClickListener(new CancelOrderClickListener(fragment, cusServiceDialog, orderId));
            cusServiceDialog.show();
        }
    }

    /**
     * The barcode is screen width minus 32dp wide and 86dp tall. For example, on a 1080px screen
     * at density 3 it is 1080 - 96 = 984px by 258px. It is rebuilt when the data changes, and
     * later calls with the same data reuse it.
     */
    public static void loadQrCode(ShoppingOrderListFragment fragment, String data) {
        // First computes the barcode's width and height, then builds or reuses the bitmap. The
        // result goes to QrCodeDialogCallback, observed on MainThreadScheduler.
        Observable2.just(0).flatMap((ThrowingFunction<Integer, Observable2<int[]>>) arg -> {
            return Observable2.just(new int[]{DensityUtils.getScreenWidth(fragment.getNonNullContext()) - DensityUtils.dp2px(fragment.getNonNullContext(), 32.0f), DensityUtils.dp2px(fragment.getNonNullContext(), 86.0f)});
        }).subscribeOn(MainThreadScheduler.get()).flatMap((ThrowingFunction<int[], Observable2<Bitmap>>) sizes -> {
            // A rebuild happens when there is no bitmap yet or the data differs. TextUtils.equals
            // treats two nulls as equal, so a cached barcode for null data is reused.
            if (fragment.qrBitmap == null || !TextUtils.equals(data, fragment.qrBitmapData)) {
                fragment.qrBitmap = AppHelper.createBarcodeWithLabel(fragment.getContext(), data, sizes[0], sizes[1], false);
                fragment.qrBitmapData = data;
                return Observable2.just(fragment.qrBitmap);
            }
            return Observable2.just(fragment.qrBitmap);
        }).subscribeOn(RxSchedulers.background).observeOn(MainThreadScheduler.get()).subscribe(new QrCodeDialogCallback(fragment, null, data));
    }
}
