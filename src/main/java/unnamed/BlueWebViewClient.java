package unnamed;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

/**
 * The page client of the wallet's web views: it hands the bridge's own URLs to the web view and
 * sets up the bridge in every page that finishes loading.
 */
public class BlueWebViewClient extends WebViewClient {

    public final WVJBWebView webView;

    public BlueWebViewClient(WVJBWebView webView) {
        this.webView = webView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (WVJBWebView.isBridgeUrl(url)) {
            webView.handleNativeUrl(url);
            return true;
        }
        return false;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        webView.injectBridge();
    }
}
