/*
 * Builds a signed payment request for the internet-bank page, posts it into the activity's
 * WebView, and turns the page's JavaScript callbacks into routing to the pay result screen.
 * setView stores the activity and loads the page at once, so the activity's shoppingId must
 * already be set. The page can call three bridges: one closes the activity, one reports success
 * and one reports failure. Each of the two result bridges routes to "/payresult/PayResultActivity"
 * with a "ui" map and then finishes the activity. The static refresh and showLoading helpers
 * toggle this presenter's loading state.
 */
package asia.bluepay.client.business.module.casher;

import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import asia.bluepay.client.R;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.AppConfig2;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.GsonHelper;
import unnamed.PayNetBankWebViewClient;
import unnamed.PayWebChromeClient;
import unnamed.StringUtils;
import unnamed.UserConfig;

public class PayByNetBankActivityPresenter extends BasePresenter {

    /**
     * Endpoint the form body is posted to, made from the wallet base URL plus
     * "/trade/ToInternetBank".
     */
    public static final String payUrl = StringUtils.appendStrings(new StringBuilder(), AppConfig2.BASE_URL_WALLET, "/trade/ToInternetBank");

    @Override
    public void setView(Object view) {
        this.view = (PayByNetBankActivity) view;
        // An UnsupportedEncodingException from building the request is only printed, which leaves
        // the page unloaded.
        try {
            loadPayPage();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the user's uid and login token, packs the order fields into a signed "encrypt" value,
     * and posts a JSON body of uid, encrypt and api="1" to payUrl. It then sets the clients,
     * enables JavaScript and registers the three bridges.
     */
    public final void loadPayPage() throws UnsupportedEncodingException {
        String uid = UserConfig.getInstance().getUid();

        String secret = UserConfig.getInstance().getLoginToken();
        String appChannel = AppHelper.getSignatureDigest(AppContextHolder.getAppContext());

        // A LinkedHashMap keeps insertion order, so the signing helper sees the keys as
        // shopping_id, sdk, app_from, app_version, secret.
        LinkedHashMap<String, Object> tempMap = new LinkedHashMap<>();
        tempMap.put("shopping_id", ((PayByNetBankActivity) this.view).shoppingId);
        tempMap.put("sdk", appChannel);
        tempMap.put("app_from", "0");
        tempMap.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        tempMap.put("secret", secret);

        // Only uid travels outside the signed value, and "api" is added afterwards, so it is also
        // left out of the signature.
        HashMap<String, String> urlParameters = StringUtils.pairsToMap(
                "uid", uid,
                "encrypt", AppHelper.buildSignedQuery(tempMap));
        urlParameters.put("api", "1");

        ((PayByNetBankActivity) view).webView.postUrl(payUrl, GsonHelper.getGson().toJson(urlParameters).getBytes());
        //支付回调
        final WebView webView = ((PayByNetBankActivity) view).webView;
        // The WebView client is given this presenter, so it can reach the refresh and showLoading
        // helpers below.
        webView.setWebViewClient(new PayNetBankWebViewClient(this));
        webView.setWebChromeClient(new PayWebChromeClient(this));
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // The second argument is the JavaScript object name the page calls, for example
        // CloseCurrentActivity.closeActivity().
        webView.addJavascriptInterface(new CloseActivityBridge(), "CloseCurrentActivity");
        webView.addJavascriptInterface(new PaySuccessBridge(), "PayNetBankSuccessActivity");
        webView.addJavascriptInterface(new PayFailedBridge(), "PayNetBankFailedActivity");
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }

    public class CloseActivityBridge {
        @JavascriptInterface
        public void closeActivity() {
            ((PayByNetBankActivity) view).finish();
        }
    }

    public static void refresh(PayByNetBankActivityPresenter presenter) {
        presenter.hideLoadingState();
    }

    /**
     * Called by the page on success. It sends status "0" with the top-up success text, channel,
     * shopping id, top-up number and a skip-delivery flag of "1".
     */
    public class PaySuccessBridge {
        @JavascriptInterface
        public void paySuccess() {
            HashMap<String, String> ui = StringUtils.pairToMap("pay_result_status", "0");
            ui.put("pay_result_content", ((PayByNetBankActivity) view).getString(R.string.pay_result_topup_success_content));
            ui.put("pay_result_payment_channel", ((PayByNetBankActivity) view).paymentChannel);
            ui.put("pay_result_shopping_id", ((PayByNetBankActivity) view).shoppingId);

            StringUtils.navigateWithParams(StringUtils.putPairs(ui,
                    "pay_result_top_up_msisdn", ((PayByNetBankActivity) view).topUpMsisdn,
                    "pay_result_skip_delivery", "1"),
                    "/payresult/PayResultActivity", "ui", ui);

            ((PayByNetBankActivity) view).finish();
        }
    }

    public static void showLoading(PayByNetBankActivityPresenter presenter) {
        presenter.showLoadingState(true);
    }

    /**
     * Called by the page with an error code. "BC201" is shown as status "2" with the
     * trade-in-progress text. Any other code is shown as status "1".
     */
    public class PayFailedBridge {
        @JavascriptInterface
        public void payFailed(String e) {
            if ("BC201".equals(e)) {
                HashMap<String, String> ui2 = StringUtils.pairToMap("pay_result_status", "2");
                ui2.put("pay_result_content", ((PayByNetBankActivity) view).getString(R.string.trade_in_progress));
                StringUtils.buildRoute(ui2,
                        "pay_result_shopping_id", ((PayByNetBankActivity) view).shoppingId,
                        "/payresult/PayResultActivity").withSerializable("ui", ui2).navigation();
            } else {
                // A code that matches a string resource name is replaced by that resource's text.
                // Otherwise the raw code is shown, and null becomes "". For example, an unknown
                // "X9" shows "X9", while a null code skips the lookup because its id stays 0.
                int stringId = e == null ? 0 : ((PayByNetBankActivity) view).getResources().getIdentifier(e, "string", ((PayByNetBankActivity) view).getPackageName());
                String content = stringId != 0 ? ((PayByNetBankActivity) view).getResources().getString(stringId) : (e == null ? "" : e);
                StringUtils.navigateWithMap("/payresult/PayResultActivity", "ui", StringUtils.stringPairsToMap("pay_result_status", "1", "pay_result_content", content));
            }
            ((PayByNetBankActivity) view).finish();
        }
    }
}
