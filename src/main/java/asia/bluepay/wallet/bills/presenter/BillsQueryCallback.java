/*
 * Handles the result of one bills page request and applies it to the presenter's adapter and
 * refresh layout. It keeps the request's offset, day, yearMonth and refresh flag so
 * RetryClickListener can send the same request again. onData flattens the response into date
 * header rows and detail rows, then creates the adapter or adds to it and advances the presenter's
 * offset. onNoData, onFail and onNoNet end the loading state and show the empty view, a toast or
 * the no-network view.
 */
package asia.bluepay.wallet.bills.presenter;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.bills.activity.BillsMainActivity;
import asia.bluepay.wallet.bills.adapter.BillsMainAdapter;
import asia.bluepay.wallet.bills.bean.BillsOrderInfo;
import asia.bluepay.wallet.bills.bean.BillsResultInfo;

import java.util.ArrayList;
import java.util.List;

import unnamed.BlueLog;
import unnamed.DialogObserver;
import unnamed.ToastUtils;

public class BillsQueryCallback extends DialogObserver {

    /**
     * Arguments of the loadBills call this callback answers; isRefresh also decides how
     * updateLoadState ends the loading state.
     */
    public final BillsMainActivityPresenter presenter;
    public final boolean isRefresh;
    public final int offset;
    public final String day;
    public final String yearMonth;

    public BillsQueryCallback(BillsMainActivityPresenter presenter, Dialog dialog, boolean isRefresh, int offset, String day, String yearMonth) {
        super(dialog);
        this.presenter = presenter;
        this.isRefresh = isRefresh;
        this.offset = offset;
        this.day = day;
        this.yearMonth = yearMonth;
    }

    @Override
    public void onData(Object o) {
        BillsOrderInfo billsOrderInfo = (BillsOrderInfo) o;
        BlueLog.info("queryBillsInfo", "=====onSuccess=====");
        ((BillsMainActivity) presenter.view).showContent();
        ((BillsMainActivity) presenter.view).hideNoNetView();
        BillsMainActivityPresenter.updateLoadState(presenter, isRefresh);

        BlueLog.error("", billsOrderInfo);

        if(billsOrderInfo!= null){

            // Counts detail records across all day groups, not header rows. Example: groups of 12
            // and 5 give 17, below pageSize 20, so load-more turns off; exactly 20 keeps it on,
            // and the next request may then land in onNoData.
            int count = 0;
            for(int i=0; i<billsOrderInfo.trade_list.size(); i++){
                for(int j=0; j<billsOrderInfo.trade_list.get(i).detail.size(); j++){
                    count++;
                }
            }
            if(count < presenter.pageSize){
                ((BillsMainActivity) presenter.view).refreshLayout.setEnableLoadMore(false);
            }else{
                ((BillsMainActivity) presenter.view).refreshLayout.setEnableLoadMore(true);
            }

            List<BillsOrderInfo.BillsChildrenList> entities = billsOrderInfo.trade_list;
            ArrayList<BillsResultInfo> infoList = new ArrayList<>();
            // lastDate holds the previous page's final date, so a day split across two pages gets
            // no second header; it is not updated inside this loop.
            for(int i=0; i<entities.size(); i++){
                // a date header row starts each new day
                if(!presenter.lastDate.equals(entities.get(i).date)){

                    BillsResultInfo dateInfo = new BillsResultInfo();
                    // item_type 1 marks a header row and 2 a detail row; both carry the group's
                    // date in date_sticky.
                    dateInfo.item_type = 1;
                    dateInfo.date = entities.get(i).date;
                    dateInfo.date_sticky = entities.get(i).date;
                    infoList.add(dateInfo);
                }
                for(int j=0; j<entities.get(i).detail.size(); j++){

                    BillsResultInfo info = new BillsResultInfo();
                    info.item_type = 2;

                    info.list_icon = entities.get(i).detail.get(j).list_icon;
                    info.list_date = entities.get(i).detail.get(j).list_date;
                    info.list_amount = entities.get(i).detail.get(j).list_amount;
                    info.list_trade_status_msg = entities.get(i).detail.get(j).list_trade_status_msg;
                    info.list_msg = entities.get(i).detail.get(j).list_msg;
                    info.detail_id = entities.get(i).detail.get(j).detail_id;
                    info.list_supplement = entities.get(i).detail.get(j).list_supplement;
                    info.trade_status = entities.get(i).detail.get(j).trade_status;

                    info.new_api = entities.get(i).detail.get(j).new_api;
                    info.date_sticky = entities.get(i).date;

                    infoList.add(info);
                }
            }
            // Remembered for the next page's header check.
            presenter.lastDate = entities.get(entities.size()-1).date;

            // The first response with data creates the adapter and attaches the presenter's item
            // and delete listeners; later responses reuse it.
            if(presenter.adapter == null) {
                presenter.adapter = new BillsMainAdapter((Context) presenter.view, infoList);
                ((BillsMainActivity) presenter.view).recyclerView.setAdapter(presenter.adapter);

                presenter.adapter.itemListener = presenter.headerListener;
                presenter.adapter.deleteListener = presenter.deleteListener;
            }else{

                // This reads the presenter's offset, not this callback's: at 0 the page replaces
                // the list, as after a refresh; otherwise it is appended.
                if(presenter.offset == 0){
                    if(presenter.adapter.items != null){
                        presenter.adapter.items.clear();
                    }
                }

                presenter.adapter.items.addAll(infoList);
                presenter.adapter.notifyDataSetChanged();
            }
            // Advances by pageSize whatever the number of records received.
            presenter.offset = presenter.offset + presenter.pageSize;
        }

    }

    @Override
    public void onNoData(BlueNoDataException ex) {
        BlueLog.info("queryBillsInfo", "=====onNoData=====");
        ((BillsMainActivity) presenter.view).showContent();
        ((BillsMainActivity) presenter.view).hideNoNetView();
        BillsMainActivityPresenter.updateLoadState(presenter, isRefresh);

        // With no adapter, or beyond the first page, running out of data only turns load-more off;
        // an empty first page with an adapter clears the old rows.
        if(presenter.adapter == null || presenter.offset != 0) {

            ((BillsMainActivity) presenter.view).refreshLayout.setEnableLoadMore(false);
        }else{
            if(presenter.adapter.items != null){
                presenter.adapter.items.clear();
                presenter.adapter.notifyDataSetChanged();
            }
        }

        // The empty view replaces the list only when no adapter exists yet or the first page came
        // back empty.
        if(presenter.adapter == null || presenter.offset == 0) {
            ((BillsMainActivity) presenter.view).emptyView10.setVisibility(View.VISIBLE);
            ((BillsMainActivity) presenter.view).recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String code, String message) {
        BlueLog.info("queryBillsInfo", "=====onFail====="+code);
        ((BillsMainActivity) presenter.view).showContent();
        ((BillsMainActivity) presenter.view).hideNoNetView();
        BillsMainActivityPresenter.updateLoadState(presenter, isRefresh);

        // Shows the server message; the list keeps its current rows.
        ToastUtils.show(message, Toast.LENGTH_SHORT);
    }

    @Override
    public void onNoNet(BlueNoNetException ex) {
        // The no-network view with a retry appears only for the first page; later pages only
        // end the loading state.
        if(presenter.offset == 0) {
            ((BillsMainActivity) presenter.view).showNoNetView(new RetryClickListener(this));
        }else{
            BillsMainActivityPresenter.updateLoadState(presenter, isRefresh);
        }
    }
}
