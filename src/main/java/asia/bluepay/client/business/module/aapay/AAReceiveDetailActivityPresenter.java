/*
 * Sets up the unpaid and finished lists, each with its own adapter, then requests the receive
 * detail for the trade id passed in the intent. AAReceiveDetailCallback gets this presenter, which
 * gives it access to both adapters and the view, and the request stops with the activity's destroy
 * event.
 */
package asia.bluepay.client.business.module.aapay;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.aapay.adapter.AAReceiveDetailAdapter;

import java.util.HashMap;

import unnamed.AAReceiveDetailCallback;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.GodutchApi;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;

/**
 * 收款详情
 */
public class AAReceiveDetailActivityPresenter extends BasePresenter<AAReceiveDetailActivity> {

    /**
     * Stays null when the intent has no extras. It is then sent as an empty string.
     */
    public String tradeId;
    public AAReceiveDetailAdapter finishedAdapter;
    public AAReceiveDetailAdapter notPayAdapter;

    /**
     * Both adapters are in place before the request is sent, so the callback always has lists to
     * fill.
     */
    @Override
    public void setView(@NonNull AAReceiveDetailActivity aaReceiveDetailActivity) {
        view = aaReceiveDetailActivity;
        Bundle bundle = view.getIntent().getExtras();
        if (bundle != null) {
            tradeId = bundle.getString(AAReceiveDetailActivity.INTENT_TRADE_ID);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        view.mRvNotPay.setLayoutManager(layoutManager);
        RecycleViewDivider recycleViewDivider = new RecycleViewDivider(getContext2(), LinearLayoutManager.HORIZONTAL, 0.5f, R.color.activity_item_line);
        recycleViewDivider.margin = DensityUtils.dp2px(getContext2(), 16);
        view.mRvNotPay.addItemDecoration(recycleViewDivider);
        notPayAdapter = new AAReceiveDetailAdapter(getContext2());
        view.mRvNotPay.setAdapter(notPayAdapter);


        // A second layout manager is needed because a RecyclerView rejects a LayoutManager that is
        // already attached to another RecyclerView.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(view);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        view.mRvFinished.setLayoutManager(layoutManager1);
        // The same divider instance, with its 16 dp margin, decorates both lists.
        view.mRvFinished.addItemDecoration(recycleViewDivider);
        finishedAdapter = new AAReceiveDetailAdapter(getContext2());
        view.mRvFinished.setAdapter(finishedAdapter);


        // The loading state is turned on before the request. Turning it back off is left to the
        // code that handles the response.
        showLoadingState(true);
        String transactionId;
        String api, walletCurrency;

        api = "1";
        walletCurrency = "2";

        // A missing id becomes an empty string, so the tradeId entry is never null.
        transactionId = AppHelper.nullToEmpty(tradeId);

        HashMap<String, Object> stringStringHashMap = StringUtils.hashMapOf("api", api, "walletCurrency", walletCurrency);
        stringStringHashMap.put("tradeId", transactionId);
        // The result goes to AAReceiveDetailCallback, and the loading dialog passed to it comes
        // from the view.
        ServiceClientFactory.getGatewayService(GodutchApi.class)
                .receiveDetail(stringStringHashMap)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(view.bindToDestroyEvent())
                .subscribe(new AAReceiveDetailCallback(this, view.getLoadingDialog()));


    }


}
