/*
 * Shows payment help. It displays a loading dialog, requests the help FAQ from the gateway with
 * "api" = "1", and renders the entries in a vertical RecyclerView through PayHelpAdapter.
 * updateList replaces the adapter's data with the fetched entries followed by one fixed
 * add-bank-card entry.
 */
package asia.bluepay.wallet.cashier.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.cashier.adapter.PayHelpAdapter;
import asia.bluepay.wallet.cashier.bean.PayHelpEntity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.IdRes;
import unnamed.LayoutRes;
import unnamed.MainThreadScheduler;
import unnamed.PayApi;
import unnamed.PayHelpCallback;
import unnamed.Schedulers;
import unnamed.ColorResources;
import unnamed.ServiceClientFactory;
import unnamed.StringResources;

/**
 * 支付帮助
 */
public class PayHelpActivity extends BaseWalletActivity {

    public PayHelpAdapter adapter;  // 帮助列表数据

    @Override
    public String getAFPageName() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.cashier_activity_pay_help);
        setActionBarTitleRes(StringResources.cashier_pay_help_title);
        setStatusBarColor(getResources().getColor(ColorResources.common_status_bar_white_color));
        getActionBarView().setStyle(1);

        RecyclerView recyclerView = (RecyclerView) findViewById(IdRes.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new PayHelpAdapter(this);
        recyclerView.setAdapter(adapter);

        showLoading();
        PayApi payApi = ServiceClientFactory.getGatewayService(PayApi.class);
        Map<String, Object> paramMap = new LinkedHashMap<>();
        paramMap.put("api", "1");
        payApi.getHelpFaq(paramMap)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new PayHelpCallback(this, getLoadingDialog()));
    }

    /**
     * 更新数据列表
     */
    public static void updateList(PayHelpActivity activity, List<PayHelpEntity> list) {

        List<PayHelpEntity> entities = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            entities.addAll(list);
        }
        String title = activity.getString(StringResources.cashier_pay_help_add_bank_card);
        String des = activity.getString(StringResources.cashier_pay_help_add_bank_card_tip);
        PayHelpEntity entity = new PayHelpEntity("", title, des, "", true);
        entities.add(entity);
        // Replaces the adapter's list wholesale and redraws every row.
        activity.adapter.entities = entities;
        activity.adapter.notifyDataSetChanged();
    }
}
