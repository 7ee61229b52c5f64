/*
 * Drives the red pack detail screen. setView reads the pack id and type from the activity's intent
 * extras, gives the activity's list a vertical layout, picks an adapter by type and starts the
 * matching gateway request. Type "2" uses the BigC adapter and getRedPackBigCDetail, while types
 * "1" and "3" use the money adapter and getRedPackMoneyDetail; type "3" also adds an action-bar
 * link to RedPackHistoryActivity. Each request runs on the computation scheduler, delivers on the
 * main thread, is bound to the activity's destroy event and hands its result to a callback that
 * receives this presenter.
 */
package asia.bluepay.client.business.module.moneypacket;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackBigCDetailAdapter;
import asia.bluepay.client.business.module.moneypacket.adapter.RedPackMoneyDetailAdapter;
import asia.bluepay.client.router.AppEvent;

import java.util.HashMap;

import unnamed.Analytics;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.BigcApi;
import unnamed.DensityUtils;
import unnamed.MainThreadScheduler;
import unnamed.RedPackDetailCallback;
import unnamed.RedPackDetailCallback2;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;

public class RedPackDetailActivityPresenter extends BasePresenter<RedPackDetailActivity> {

    /**
     * Intent extra keys. Whoever starts the detail screen must put both the type and the id under
     * these keys.
     */
    public static final String RED_PACK_TYPE = "RED_PACK_TYPE";
    public static final String RED_PACK_ID = "RED_PACK_ID";
    public RedPackMoneyDetailAdapter moneyAdapter;
    public RedPackBigCDetailAdapter bigCAdapter;
    public String packId;
    public String packType;

    @Override
    public void setView(@NonNull RedPackDetailActivity v) {
        view = (RedPackDetailActivity) v;
        Bundle extras = view.getIntent().getExtras();
        // Without extras, packId and packType stay null, no type branch below matches, and no
        // adapter is set and no request is sent.
        if (extras != null) {
            packId = extras.getString(RED_PACK_ID);
            packType = extras.getString(RED_PACK_TYPE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(view);
        // LinearLayout.VERTICAL and RecyclerView's vertical orientation share the value 1, so the
        // list scrolls vertically.
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        view.mRecyclerView.setLayoutManager(layoutManager);

        if ("2".equals(packType)) {
            bigCAdapter = new RedPackBigCDetailAdapter(view);
            view.mRecyclerView.setAdapter(bigCAdapter);
        } else if ("1".equals(packType)) {
            moneyAdapter = new RedPackMoneyDetailAdapter(view);
            view.mRecyclerView.setAdapter(moneyAdapter);
        } else if ("3".equals(packType)) {
            moneyAdapter = new RedPackMoneyDetailAdapter(view);
            view.mRecyclerView.setAdapter(moneyAdapter);

            // Only type "3" gets this extra action. Action id 0 adds a white text button that logs
            // MyGiftPackets and opens the history screen.
            view.getActionBarView().addTextAction(0, view.getResources().getString(R.string.money_packet_my_gift),
                    view.getResources().getColor(android.R.color.white), actionView -> {

                        Analytics.getInstance().trackEvent("View_GiftPackets", "MyGiftPackets", null);
                        AppEvent.startActivity(view, RedPackHistoryActivity.class);
                    });
        }

        // The request branches repeat the adapter branches, so the callback always gets data that
        // matches the adapter already set on the list.
        if ("2".equals(packType)) {
            HashMap map = StringUtils.mapOf("walletCurrency", "2",
                    "hongBaoId", AppHelper.nullToEmpty(packId));
            // Both requests send walletCurrency "2" and api "1". The BigC request names the pack
            // hongBaoId, and the money request below names it trans_id.
            map.put("api", "1");
            ServiceClientFactory.getGatewayService(BigcApi.class)
                    .getRedPackBigCDetail(map)
                    .subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new RedPackDetailCallback2(this, view.getLoadingDialog()));
        } else if ("1".equals(packType) || "3".equals(packType)) {
            String id = AppHelper.nullToEmpty(packId);
            HashMap map = StringUtils.mapOf("api", "1", "walletCurrency", "2");
            map.put("trans_id", id);
            ServiceClientFactory.getGatewayService(BigcApi.class)
                    .getRedPackMoneyDetail(map)
                    .subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new RedPackDetailCallback(this, view.getLoadingDialog()));
        }
    }

    /**
     * Grows the header by 30 dp: it reads the current pixel height, adds dp2px(30), and sets new
     * full-width params with that height. For example, a 300 px header with dp2px returning 90
     * becomes 390 px. Each call adds again because it starts from the current height. Before
     * layout getHeight is 0, so only the 30 dp remains. The new params carry no margins or weight.
     */
    public void adjustHeaderLayout() {


        int height=view.layout_header.getHeight();
        height=height+ DensityUtils.dp2px(view,30);

        LinearLayout.LayoutParams test=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,height);

        view.layout_header.setLayoutParams(test);


    }
}
