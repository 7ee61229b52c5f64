/*
 * Loads the user's game order history page by page from the gateway service and shows it in the
 * activity's list, grouping rows under date headers. setView stores the activity, creates the
 * handler and requests the first page. Each successful response is flattened by buildItems and
 * either seeds a new adapter or is appended to the existing one, after which offset advances by
 * pageSize. onScroll asks for the next page when the last row is visible, guarded by the shared
 * loading and endReached flags. showList and showEmpty switch between the list and the empty view,
 * and the empty view is used when the first request brings no data or fails.
 */
package asia.bluepay.client.business.module.game;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

import asia.bluepay.netlib.exception.BlueNoDataException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.BasePresenter;
import unnamed.BlueLog;
import unnamed.DialogObserver;
import unnamed.GameApi;
import unnamed.GameOrderAdapter;
import unnamed.GameOrderItem;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;

public class GameOrderPresenter extends BasePresenter implements AbsListView.OnScrollListener {
    /**
     * Set when a page comes back short or the server reports no data, which stops onScroll from
     * asking for more; onFail clears it so a later scroll can retry.
     */
    public boolean endReached = false;

    /**
     * Created from the first page and then reused, so later pages are appended to adapter.orders
     * instead of replacing the list.
     */
    public GameOrderAdapter adapter;

    public Handler handler;

    /**
     * Start index sent as limit_start. It stays 0 until the first page succeeds, and onScroll
     * relies on that to hold off paging.
     */
    public int offset = 0;

    /**
     * Rows asked for per request, and also the threshold below which a page counts as the last
     * one.
     */
    public int pageSize = 15;
    /**
     * True while a scroll-triggered request is pending, so repeated bottom-of-list scroll events
     * do not start duplicate requests.
     */
    public boolean loading;
    /**
     * Date kept from the previous buildItems call; a group whose date equals it gets no header
     * row.
     */
    public String lastDate = "";

    /**
     * Holds the activity through a WeakReference so queued messages do not keep a finished
     * activity in memory.
     */
    public static final class ActivityHandler extends Handler {

        public WeakReference<GameOrdersActivity> activityRef;

        public ActivityHandler(GameOrdersActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GameOrdersActivity activity = activityRef.get();
            // Messages are dropped once the activity is finishing or gone, because its views would
            // then belong to a dead window.
            if (activity != null && !activity.isFinishing() && activity.getPresenter() != null) {
                // isDestroyed exists only from API 17, so this check is skipped on older devices.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed())
                    return;
                activity.hideLoading();

                switch (msg.what) {
                    // msg.obj must be a GameOrderInfo; its groups are flattened and fill a new
                    // adapter or are appended, the same way onData does it.
                    case 2:// orders arrived
                        showList(activity.getPresenter());
                        List<GameOrderInfo.GameOrderList> orders = ((GameOrderInfo) msg.obj).trade;

                        List<GameOrderItem> orderList = activity.getPresenter().buildItems(orders);
                        if (activity.getPresenter().adapter == null) {
                            activity.getPresenter().adapter = new GameOrderAdapter(activity, orderList);
                            activity.listView.setAdapter(activity.getPresenter().adapter);
                        } else {
                            activity.getPresenter().adapter.orders.addAll(orderList);
                            activity.getPresenter().adapter.notifyDataSetChanged();
                        }
                        break;

                    case 1:// nothing to show
                        showEmpty(activity.getPresenter());
                        break;
                }
            }

        }
    }

    @Override
    public void setView(@NonNull Object view) {
        // view must be set before loadOrders runs, because the request pipeline casts it to
        // GameOrdersActivity for lifecycle binding and the loading dialog.
        this.view = (GameOrdersActivity) view;
        handler = new ActivityHandler((GameOrdersActivity)view);
        loadOrders(offset);
    }

    /**
     * The offset parameter is what gets sent, while onData advances the field of the same name, so
     * callers pass the field.
     */
    public final void loadOrders(int offset) {
        BlueLog.info(StringUtils.format("当前请求的初始页为：", offset));
        showLoadingState(true);
        int limit = pageSize;
        // Fixed source and api values plus limit_start and limit for paging.
        HashMap<String, Object> map = StringUtils.newParams("source", "1");
        map.put("limit_start", String.valueOf(offset));
        map.put("limit", String.valueOf(limit));
        map.put("api", "2");

        // Network work runs on a computation thread and results arrive on the main thread;
        // bindToDestroyEvent ties the subscription to the activity's destroy event.
        ServiceClientFactory.getGatewayService(GameApi.class).getBills(map)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((GameOrdersActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((GameOrdersActivity)view).getLoadingDialog()) {

                    @Override
                    public void onData(Object data) {
                        GameOrderInfo orders = (GameOrderInfo) data;
                        loading = false;
                        if (orders != null) {
                            int totalsize = 0;
                            // Counts detail rows across all date groups, not the groups
                            // themselves. For example, groups of 6 and 5 rows give 11, which is
                            // below 15, so this page is treated as the last.
                            for (int i = 0; i < orders.trade.size(); i++) {

                                totalsize += orders.trade.get(i).detail.size();
                            }
                            if (totalsize < pageSize) {
                                endReached = true;
                            }


                            showList((GameOrderPresenter) GameOrderPresenter.this);
                            List<GameOrderInfo.GameOrderList> trade = orders.trade;
                            List<GameOrderItem> orderList = buildItems(trade);
                            if (adapter == null) {
                                adapter = new GameOrderAdapter((Context)view,orderList);
                                ((GameOrdersActivity) view).listView.setAdapter(adapter);
                            } else {
                                adapter.orders.addAll(orderList);
                                adapter.notifyDataSetChanged();
                            }
                            // Moves the shared offset on so the next scroll asks for the following
                            // page: 0, 15, 30 and so on.
                            GameOrderPresenter.this.offset += pageSize;
                        }

                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        endReached = true;
                        // An offset of 0 means no page has loaded, so the empty view replaces the
                        // list.
                        if(GameOrderPresenter.this.offset == 0){
                            showEmpty((GameOrderPresenter) GameOrderPresenter.this);
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        // Clearing both flags lets a later scroll retry the same offset.
                        endReached = false;
                        loading = false;
                        if (GameOrderPresenter.this.offset == 0) {
                            showEmpty((GameOrderPresenter)GameOrderPresenter.this);
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {


        if (handler != null) {
            // Drops queued messages so none reach the activity after teardown.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Fires when the last row is visible. offset != 0 makes paging wait until the first page
        // started by setView has arrived. loading is set before the endReached check and reset in
        // the else branch, so it stays true only while a request is pending.
        if (firstVisibleItem + visibleItemCount == totalItemCount && loading == false && offset != 0) {
            loading = true;
            if (!endReached) {
                showLoadingState(true);
                loadOrders(offset);
            }else{
                loading = false;
            }
        }
    }

    public static void showEmpty(GameOrderPresenter p){
        ((GameOrdersActivity)p.view).listView.setVisibility(View.GONE);
        ((GameOrdersActivity)p.view).emptyView3.setVisibility(View.VISIBLE);
    }

    public static void showList(GameOrderPresenter p){
        ((GameOrdersActivity)p.view).listView.setVisibility(View.VISIBLE);
        ((GameOrdersActivity)p.view).emptyView3.setVisibility(View.GONE);
    }


    /**
     * Flattens date groups into one adapter list: a type 0 header row carrying the date, then one
     * type 1 row per detail entry with its payment fields copied.
     */
    public List<GameOrderItem> buildItems(List<GameOrderInfo.GameOrderList> orderList){
        List<GameOrderItem> list = new ArrayList<>();
        // lastDate changes only after this loop, so every group in one call is compared against
        // the value left by the previous call.
        for(int i=0;i<orderList.size();i++){
            // a date header is added only when the date differs from the last one shown
            if(!orderList.get(i).date.equals(lastDate)){
                GameOrderItem header = new GameOrderItem();
                header.type = 0;
                header.date = orderList.get(i).date;
                list.add(header);
            }
            for(int j=0;j<orderList.get(i).detail.size();j++){
                GameOrderItem item = new GameOrderItem();
                item.type = 1;
                item.pay_price = orderList.get(i).detail.get(j).pay_price;
                item.msg = orderList.get(i).detail.get(j).msg;
                item.price = orderList.get(i).detail.get(j).price;
                item.time = orderList.get(i).detail.get(j).time;
                item.top_msisdn = orderList.get(i).detail.get(j).top_msisdn;
                item.trade_id = orderList.get(i).detail.get(j).trade_id;
                item.trade_status = orderList.get(i).detail.get(j).trade_status;
                item.currency = orderList.get(i).detail.get(j).currency;
                list.add(item);
            }
        }


        // The value StringUtils.getItem picks from this page's groups becomes lastDate for the
        // next call's header checks.
        lastDate = ((GameOrderInfo.GameOrderList) StringUtils.getItem(orderList,1)).date;


        return list;
    }
}
