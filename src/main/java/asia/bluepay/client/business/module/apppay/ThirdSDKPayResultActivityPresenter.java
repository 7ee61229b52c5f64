/*
 * Renders a payment result page from values in the activity's param list and hands the result back
 * to the merchant app. setView copies status, content, SDK result code, package and order id into
 * fields. It then shows success when the status is exactly "0" and failure otherwise.
 * returnToMerchant passes the stored package, order id, code and content to
 * WalletUtils.openPayResult, whether it is called from the title-bar back, the hardware back or
 * the finish button.
 */
package asia.bluepay.client.business.module.apppay;

import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.R;

import unnamed.BasePresenter;
import unnamed.WalletUtils;

public class ThirdSDKPayResultActivityPresenter extends BasePresenter<ThirdSDKPayResultActivity> {

    // 支付结果
    public String resultStatus;
    // 描述
    public String resultContent;
    // 返回码
    public String sdkResultCode;
    /**
     * resultPackage and resultOrderId address the result that returnToMerchant sends back.
     */
    public String resultPackage;
    public String resultOrderId;

    /*------------------------------ public methods ------------------------------*/
    @Override
    public void setView(@NonNull ThirdSDKPayResultActivity view) {
        this.view = view;
        // Each key is checked separately, so a missing key leaves its field null. A value that is
        // not a String makes its cast throw.
        if (view.getParamList().containsKey("pay_result_status")) {
            resultStatus = (String) view.getParamList().get("pay_result_status");
        }
        if (view.getParamList().containsKey("pay_result_content")) {
            resultContent = (String) view.getParamList().get("pay_result_content");
        }
        if (view.getParamList().containsKey("pay_sdk_result_code")) {
            sdkResultCode = (String) view.getParamList().get("pay_sdk_result_code");
        }
        if (view.getParamList().containsKey("pay_sdk_result_pkg")) {
            resultPackage = (String) view.getParamList().get("pay_sdk_result_pkg");
        }

        if (view.getParamList().containsKey("pay_sdk_result_orderid")) {
            resultOrderId = (String) view.getParamList().get("pay_sdk_result_orderid");
        }

        // Sends the title-bar back button to the same path as the finish button and the hardware
        // back key.
        view.getActionBarView().setBackListener(v -> returnToMerchant());

        // Only the exact string "0" counts as success; a null status (key absent), "1" or any
        // other value shows the failure screen.
        if ("0".equals(resultStatus)) {
            view.getActionBarView().setTitle(R.string.pay_comp_result_success);
            view.resultIcon.setImageResource(R.drawable.payment_result_successful);
            view.titleView.setText(R.string.pay_comp_result_success_title);
        } else {
            view.getActionBarView().setTitle(R.string.pay_comp_result_failed);
            view.resultIcon.setImageResource(R.drawable.payment_result_error);
            view.titleView.setText(R.string.pay_comp_result_failed_title);
        }

        // The content line is shown in both cases, even when no content was supplied.
        view.contentView2.setText(resultContent);
        view.contentView2.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPause() {

    }

    /**
     * Passes along exactly what was read from the param list, including any null fields.
     */
    public void returnToMerchant() { // 返回给商家
        WalletUtils.openPayResult(view, resultPackage, resultOrderId, sdkResultCode, resultContent);
    }

    @Override
    public void onResume() {

    }
}
