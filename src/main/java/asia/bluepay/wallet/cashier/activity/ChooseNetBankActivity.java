/*
 * Lists the banks available for online-banking payment and reports the user's choice to the
 * cashier flow over EventBus. onCreate reads the fee, payment channel and price from its param
 * list, shows a loading dialog and asks the gateway for internet bank info for that channel. The
 * request runs on the computation scheduler, is observed on the main thread and is tied to the
 * activity lifecycle. NetBankHandler fills the list when it gets a what-1 message that holds an
 * InterBankInfo. Either a bank row tap or the bottom button posts a PaymentRequest and closes the
 * screen.
 */
package asia.bluepay.wallet.cashier.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;

import asia.bluepay.wallet.base.widget.ScrollviewListView;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.cashier.bean.InterBankInfo;
import asia.bluepay.wallet.cashier.bean.InternetBankItemInfo;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import unnamed.AppHelper;
import unnamed.ChooseNetBankCallback;
import unnamed.IdRes;
import unnamed.LanguageUtils;
import unnamed.LayoutRes;
import unnamed.MainThreadScheduler;
import unnamed.NetBankAdapter;
import unnamed.PayApi;
import unnamed.PaymentRequest;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;
import unnamed.StringResources;

/**
 * 选择网上银行
 */
@Route(path = "/wallet_cashier/cashier/activity/ChooseNetBankActivity")
public class ChooseNetBankActivity extends BaseWalletActivity implements View.OnClickListener {

    public static final String AF_PAGE_NAME = "page_choose_net_bank";

    public CheckBox cbBindCard;
    public ScrollviewListView netBankList;
    public String netBankFee;//网银手续费
    public String paymentChannel;
    public String payPrice;
    /**
     * Created in onCreate and set to null in onDestroy, so it is null once the screen is
     * destroyed.
     */
    public Handler handler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.cashier_activity_choose_net_bank);

        handler = new NetBankHandler(this);
        setActionBarTitleRes(StringResources.cashier_pay_comp_detail_internet_bank);
        Button btUserNetPay = (Button) findViewById(IdRes.bt_user_net_bank);
        cbBindCard = (CheckBox) findViewById(IdRes.cb_user_and_bind_card);
        netBankList = (ScrollviewListView) findViewById(IdRes.lv_net_bank);
        btUserNetPay.setOnClickListener(this);

        // Each value is read only if its key is present; a missing key leaves the field null, and
        // paymentChannel is then sent as an empty string through nullToEmpty.
        if (getParamList().containsKey("net_bank_fee")) {
            netBankFee = (String) getParamList().get("net_bank_fee");
        }

        if (getParamList().containsKey("net_bank_payment_channel")) {
            paymentChannel = (String) getParamList().get("net_bank_payment_channel");
        }

        if (getParamList().containsKey("payPrice")) {
            payPrice = (String) getParamList().get("payPrice");
        }


        showLoading();

        Map<String, Object> paramMap = new LinkedHashMap<String, Object>();
        paramMap.put("lang", LanguageUtils.getCurrentLanguage());
        paramMap.put("payment_channel", AppHelper.nullToEmpty(paymentChannel));
        paramMap.put("api", "1");
        paramMap.put("secret", "YOUR_API_SECRET");
        ServiceClientFactory.getGatewayService(PayApi.class)
                .getInternetBankInfo(paramMap)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.getScheduler())
                .compose(bindToLifecycle())
                .subscribe(new ChooseNetBankCallback(this, getLoadingDialog()));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    public String getAFPageName() {
        return AF_PAGE_NAME;
    }

    /**
     * The bottom button is the only view registered here. A checked bind-card box posts bank id
     * "-3"; otherwise the bank id is "-2", for direct online banking without binding a card. Both
     * carry the fee and price and finish the screen.
     */
    @Override
    public void onClick(View v) {
        if (cbBindCard.isChecked()) {
            EventBus.getDefault().post(new PaymentRequest("-3", netBankFee, "", "",payPrice));
            finish();
        } else {
            //网银支付直连 不绑定银行卡
            EventBus.getDefault().post(new PaymentRequest("-2", netBankFee, "", "",payPrice));
            finish();
        }
    }

    /**
     * Static, holding only a weak reference, so pending messages do not keep a finished activity
     * alive.
     */
    public static class NetBankHandler extends Handler {


        public WeakReference<ChooseNetBankActivity> activityRef;

        public NetBankHandler(final ChooseNetBankActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final ChooseNetBankActivity activity = activityRef.get();

            // Messages that arrive after finish() or destroy are dropped, so views on a dead
            // screen are not touched. isDestroyed exists only from API 17, so older devices rely
            // on the isFinishing check alone.
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (Build.VERSION.SDK_INT >= 17) {
                if (activity.isDestroyed()) {
                    return;
                }
            }

            try {
                // Loading is hidden for every message, whatever its what value.
                activity.hideLoading();
                switch (msg.what) {
                    case 1:
                        final InterBankInfo bankInfo = (InterBankInfo) msg.obj;
                        // A null info object or a null bank list leaves the list without an
                        // adapter.
                        if (bankInfo != null && bankInfo.internet_bank != null) {
                            NetBankAdapter adapter = new NetBankAdapter(activity, bankInfo.internet_bank);
                            activity.netBankList.setAdapter(adapter);
                            activity.netBankList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                                    InternetBankItemInfo itemInfo = bankInfo.internet_bank.get(position);
                                    if (itemInfo != null) {
                                        // Only rows whose flag is "1" react to taps; other rows do
                                        // nothing and the screen stays open. The posted
                                        // PaymentRequest carries that bank's id, name, channel
                                        // type, supplement, data source, card type and credit card
                                        // channel, plus the activity's fee and price.
                                        if ("1".equals(itemInfo.flag)) {
                                            EventBus.getDefault().post(new PaymentRequest(itemInfo.bank_bd_id, activity.netBankFee, itemInfo.bank_name, "", itemInfo.channel_type, itemInfo.paytype_supplement, itemInfo.dataSource, itemInfo.cardType, itemInfo.creditCardChannel,activity.payPrice));
                                            //网银支付
                                            activity.finish();
                                        }
                                    }

                                }
                            });
                        }
                        break;
                    case 2:
                        String errorMsg = (String) msg.obj;
                        break;
                    default:
                }
            } catch (Exception e) {
                e.printStackTrace();

            }
        }
    }
}
