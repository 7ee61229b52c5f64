/*
 * Configures the SCB screen's WebView and loads the wallet bank page for the current user.
 */
package asia.bluepay.client.business.module.bankcard;

import android.webkit.WebSettings;
import android.webkit.WebView;

import unnamed.AddScbCardWebViewClient;
import unnamed.AppConfig2;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.ScbWebChromeClient;
import unnamed.UserConfig;

public class AddScbCardActivityPresenter extends BasePresenter<AddScbCardActivity> {

    @Override
    public void setView(AddScbCardActivity target) {
        view = (AddScbCardActivity) target;

        String msisdn = UserConfig.getInstance().getMsisdn();
        // The URL is the wallet base plus /wbank/index, with the user's msisdn, api=1 and the
        // numeric app version code as query parameters.
        String url = AppConfig2.BASE_URL_WALLET + "/wbank/index?msisdn=" + msisdn + "&api=1&app_version=" + AppHelper.getVersionCode(AppContextHolder.getAppContext());

        view.webView.loadUrl(url);


        WebView webView = view.webView;

        // Both clients are constructed with this presenter.
        webView.setWebViewClient(new AddScbCardWebViewClient(this));
        webView.setWebChromeClient(new ScbWebChromeClient(this));

        WebSettings settings = webView.getSettings();
        //支持Javascript
        settings.setJavaScriptEnabled(true);
        //支持window.open
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // LOAD_DEFAULT lets the WebView use cached resources when HTTP cache headers allow it and
        // fetch from the network otherwise.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
