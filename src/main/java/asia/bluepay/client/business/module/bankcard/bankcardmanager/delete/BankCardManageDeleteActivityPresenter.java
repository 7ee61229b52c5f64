/*
 * Builds the card-delete request for BankCardManageDeleteActivity's web view and sets up that view
 * when the presenter is attached. The inner fields (card bind id, app signature digest, version,
 * login token) are turned into one signed query string. That string is wrapped with the uid into a
 * JSON body and posted to the wallet endpoint. The page's clients and JavaScript settings are then
 * installed, and onPageLoaded ends the loading state.
 */
package asia.bluepay.client.business.module.bankcard.bankcardmanager.delete;

import android.webkit.WebSettings;
import android.webkit.WebView;

import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import java.util.HashMap;

import unnamed.AppConfig2;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.BankCardDeleteChromeClient;
import unnamed.BankCardDeleteWebViewClient;
import unnamed.GsonHelper;
import unnamed.StringUtils;
import unnamed.UserConfig;

public class BankCardManageDeleteActivityPresenter extends BeamBasePresenter {

    @Override
    public void setView(Object o) {
        BankCardManageDeleteActivity activity = (BankCardManageDeleteActivity) o;
        view = activity;
        // The bind id is the "bankBindId" extra that BankCardManageFragmentPresenter puts when a
        // card that is not from a remote source is deleted.
        String bankBindId = ((BankCardManageDeleteActivity) view).getIntent().getStringExtra("bankBindId");
        String loginToken = UserConfig.getInstance().getLoginToken();
        String uid = UserConfig.SingletonHolder.INSTANCE.getUid();

        HashMap<String, Object> encryptParams = StringUtils.singletonMap("bank_bd_id", bankBindId);
        encryptParams.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        encryptParams.put("app_from", "0");
        encryptParams.put("app_version", AppHelper.getVersionCode(AppContextHolder.getAppContext()));
        encryptParams.put("secret", loginToken);
        // Only the uid and api sit outside the encrypt value; the card id and login token go
        // inside the string built by AppHelper.buildSignedQuery.
        HashMap<String, Object> params = StringUtils.buildMap("uid", uid,
                "encrypt", AppHelper.buildSignedQuery(encryptParams));
        params.put("api", "1");

        // The JSON text of params is sent as the raw POST body through WebView.postUrl, so the
        // page shown is the response to that request.
        String url = StringUtils.concatUrl(new StringBuilder(), AppConfig2.BASE_URL_WALLET, "/wbank/unregisterCreditCardKbnk");
        ((BankCardManageDeleteActivity) view).webView.postUrl(url, GsonHelper.getGson().toJson(params).getBytes());

        WebView webView =((BankCardManageDeleteActivity) view).webView;
        //设置Web视图
        webView.setWebViewClient(new BankCardDeleteWebViewClient(this));

        //有些javascript事件是需要WebChromeClient类去处理，例如alert()和confirm()
        webView.setWebChromeClient(new BankCardDeleteChromeClient(this));

        WebSettings webSettings = webView.getSettings();
        // 设置是否开启JavaScript脚本执行，默认为false
        webSettings.setJavaScriptEnabled(true);
        //设置是否允许JavaScript脚本在webView上打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置WebView使用缓存
        webView.getSettings().setCacheMode( WebSettings.LOAD_DEFAULT);
    }

    /**
     * The delete page has loaded: the loading state that its start showed ends.
     */
    public void onPageLoaded() {
        setLoading(false);
    }
}
