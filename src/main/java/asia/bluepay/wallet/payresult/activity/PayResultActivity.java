/*
 * Shows the outcome of a payment. onCreate gathers the page parameters, adds fields from an
 * optional JSON payload, then places either a delivery-choice fragment or a result fragment in the
 * container. Every parameter is copied into fragmentArgs, which showMessage extends and passes to
 * the result fragment. currentFragment records what was placed so onBackPressed can route the key
 * to it. getTitles builds values from the same parameters, with a longer set when the app type is
 * 2.
 */
package asia.bluepay.wallet.payresult.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.payresult.bean.PayResultEntity;
import asia.bluepay.wallet.payresult.fragment.PayResultFragment;
import asia.bluepay.wallet.payresult.fragment.PayToDeliveryFragment;
import asia.bluepay.wallet.payresult.fragment.ThPayResultFragment;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.HashMap;

import unnamed.ActionBarHost;
import unnamed.AppConfig;
import unnamed.AppHelper;
import unnamed.Analytics;
import unnamed.GsonHelper;
import unnamed.IdRes3;
import unnamed.LayoutRes5;
import unnamed.ResourceIds5;

/**
 * 显示付款结果
 */
@Route(path = "/payresult/PayResultActivity")
public class PayResultActivity extends BaseWalletActivity implements ActionBarHost {
    public String payStatus;
    public String payContent;
    public String payPrice;
    public String skipDelivery;
    public String shoppingId;

    /**
     * Filled in onCreate and showMessage and passed whole to the result fragment, so every launch
     * parameter reaches it.
     */
    public Bundle fragmentArgs = new Bundle();

    /**
     * Null until a fragment is placed; onBackPressed uses it to decide who handles back.
     */
    public Fragment currentFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutRes5.payresult_activity_pay_result);

        // titlebar
        getActionBarView().setActionBarStyle(this, 8);

        // fill in args from parameter list
        HashMap<String, String> map = getParamList();
        // Copied before the payload is read, so the payload's values below overwrite same-named
        // parameters.
        for (String key : map.keySet()) { // parameter要全部传递到fragment
            fragmentArgs.putString(key, map.get(key));
        }
        payStatus = getParamList().get("pay_result_status");
        skipDelivery = getParamList().get("pay_result_skip_delivery");
        payContent = getParamList().get("pay_result_content");
        shoppingId = getParamList().get("pay_result_shopping_id");

        // The payload is optional; when it is absent, empty or unparseable, only the plain
        // parameters are used.
        if (getParamList().containsKey("pay_result_data")) {
            String dataJson = getParamList().get("pay_result_data");
            if (!TextUtils.isEmpty(dataJson)) {
                // try build payresult entity
                PayResultEntity entity = null;
                // Malformed JSON is printed and ignored, leaving entity null.
                try {
                    entity = GsonHelper.getGson().fromJson(dataJson, PayResultEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (entity != null) {
                    // A shopping id passed as a parameter wins over the one in the payload.
                    if (TextUtils.isEmpty(shoppingId)) {
                        shoppingId = entity.shoppingId;
                        fragmentArgs.putString("pay_result_shopping_id", shoppingId);
                    }
                    if (!TextUtils.isEmpty(entity.paymentChannel)) {
                        fragmentArgs.putString("pay_result_payment_channel", entity.paymentChannel);
                    }
                    // Both prices are put even when null, replacing any same-named parameter
                    // copied above.
                    payPrice = entity.payPrice;
                    fragmentArgs.putString("pay_result_pay_price", payPrice);
                    fragmentArgs.putString("pay_result_origin_price", entity.originPrice);
                }
            }
        }

        // Status "0" opens delivery choice unless the skip flag is "1"; a missing status or any
        // other value shows the result page.
        if ("0".equals(payStatus) && !"1".equals(skipDelivery)) {
            // 进入配送方式选择界面
            setActionBarTitleRes(ResourceIds5.payresult_delivery_title);
            PayToDeliveryFragment fragment = PayToDeliveryFragment.newFragment(shoppingId, payPrice);
            // commitAllowingStateLoss lets the transaction run even after state has been saved, at
            // the cost of it being lost on restore.
            getSupportFragmentManager().beginTransaction().replace(IdRes3.container, fragment).commitAllowingStateLoss();
            currentFragment = fragment;
        } else {
            showMessage(payStatus, payContent);
        }

        // track
        Analytics.getInstance().track();
    }

    @Override
    public String[] getTitles() {
        // App type 2 reports five parameter values and the other app types report only PageFrom;
        // nullToEmpty turns missing entries into empty strings.
        if (AppConfig.currentAppType == 2) {
            String pageFrom = getParamList().get("PageFrom");
            String groupType = getParamList().get("pay_result_group_type");
            String spuId = getParamList().get("pay_result_spu_id");
            String vmId = getParamList().get("pay_result_vm_id");
            String sceneType = getParamList().get("pay_result_scene_type");
            return new String[]{
                    AppHelper.nullToEmpty(pageFrom),
                    AppHelper.nullToEmpty(groupType),
                    AppHelper.nullToEmpty(spuId),
                    AppHelper.nullToEmpty(vmId),
                    AppHelper.nullToEmpty(sceneType),
            };
        } else {
            String pageFrom = getParamList().get("PageFrom");
            return new String[]{
                    AppHelper.nullToEmpty(pageFrom),
            };
        }
    }

    @Override
    public void onBackPressed() {
        // While a fragment is recorded, back goes only to a PayResultFragment; with any other
        // fragment type the press does nothing here and the activity stays open.
        if (currentFragment != null) {
            if (currentFragment instanceof PayResultFragment) {
                ((PayResultFragment) currentFragment).onBackPressed();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showMessage(String status, String message) {
        // The status is always written; an empty message leaves any content already copied from
        // the parameters.
        fragmentArgs.putString("pay_result_status", status);
        fragmentArgs.putBoolean("pay_result_bill_payment", false);
        if (!TextUtils.isEmpty(message)) {
            fragmentArgs.putString("pay_result_content", message);
        }

        // 传递参数
        if (AppConfig.currentAppType == 2) {
            currentFragment = PayResultFragment.newFragment(fragmentArgs);
        } else {
            currentFragment = ThPayResultFragment.newFragment(fragmentArgs);
        }
        getSupportFragmentManager().beginTransaction().replace(IdRes3.container, currentFragment).commitAllowingStateLoss();
    }
}
