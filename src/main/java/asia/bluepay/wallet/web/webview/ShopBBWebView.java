/*
 * A BlueWebView for shop pages that installs its own settings and client and switches off the JS
 * bridge and the domain gate. Its initSettings, called from the BlueWebView constructor, sets a
 * fixed iPhone-style user agent and installs ShopWebViewClient in place of pageClient, so
 * clearHistoryFlag and the parent's URL routing are not used. ShopWebViewClient forwards page and
 * error events to pageListener, serves local resources, and filters navigations by app scheme,
 * short-link host and app store link, with jumpType deciding whether the app scheme opens.
 * handleDomainUrl and each bridge method are overridden to return false or do nothing.
 */
package asia.bluepay.wallet.web.webview;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.WebResourceTools;
import unnamed.BlueLog;
import unnamed.JsMessage;
import unnamed.StringUtils;

public class ShopBBWebView extends BlueWebView {
    /**
     * Read only when the app-scheme prefix matches; only "app" lets it launch. This initializer
     * runs after the BlueWebView constructor has already called initSettings, which does not read
     * it.
     */
    public String jumpType = "h5";
    public ShopBBWebView(Context context) {
        super(context);
    }

    /**
     * Same settings as BlueWebView apart from the user agent and the client.
     */
    @Override
    public void initSettings() {
        try{
            //Settings for WebView Setting
            WebSettings setting = getSettings();
            setting.setAllowFileAccessFromFileURLs(false);
            setting.setAllowFileAccess(true);
            setting.setLoadsImagesAutomatically(true);
            setting.setUseWideViewPort(true);
            setting.setLoadWithOverviewMode(true);
            setting.setSaveFormData(true);
            setting.setSavePassword(true);
            setting.setDefaultZoom(WebSettings.ZoomDensity.MEDIUM);
            setting.setSupportZoom(true);
            setting.setTextZoom(100);
            setting.setPluginState(WebSettings.PluginState.ON_DEMAND);
            setting.setSupportMultipleWindows(true);
            setting.setAppCacheEnabled(true);
            setting.setDatabaseEnabled(true);
            setting.setDomStorageEnabled(true);
            setting.setCacheMode(WebSettings.LOAD_DEFAULT);
            // A fixed iPhone-style string followed by USER_AGENT and the version code; it replaces
            // the platform default rather than extending it.
            String userAgentString = "Mozilla/5.0 (iPhone; CPU iPhone OS 13_4_1 like Mac OS X) AppleWebKit/605.1.15 (KHTML, like Gecko) Mobile/15E148/"+USER_AGENT + AppHelper.getVersionCode(AppContextHolder.getAppContext());
            setting.setUserAgentString(userAgentString);
            CookieManager.getInstance().setAcceptCookie(true);

            //Set WebView Setting
            setLongClickable(true);
            setScrollbarFadingEnabled(true);
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            setDrawingCacheEnabled(true);
            setWebChromeClient(chromeClient);
            // A new ShopWebViewClient takes the place of pageClient, so BlueWebViewClient's
            // handlers and the clearHistoryFlag logic never run for this view.
            setWebViewClient(new ShopWebViewClient());
        } catch (Exception e) {
            BlueLog.error("BlueWebView", "init error", new Object[]{e});
        }
    }

    /**
     * Extends the platform WebViewClient directly, so each super call here runs the default
     * platform behaviour.
     */
    public class ShopWebViewClient extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pageListener != null) {
                pageListener.onPageFinished2(view, url);
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (pageListener != null) {
                pageListener.onPageStarted2(view, url, favicon);
            }
        }

        /**
         * Same local-resource lookup as BlueWebView: a mapped local copy is served, and a null
         * result or an exception falls back to the network.
         */
        @TargetApi(21)
        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            String tempURL = request.getUrl().toString();
            if(WebResourceTools.isEnabled()) {
                String localPath = WebResourceTools.lookupLocalPath(tempURL);
                if (localPath != null) {
                    try {
                        WebResourceResponse response = WebResourceTools.interceptRequest(getContext(), localPath, tempURL);
                        if (response != null) {
                            return response;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return super.shouldInterceptRequest(view, request);
        }

        @Nullable
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            if(WebResourceTools.isEnabled()) {
                String localPath = WebResourceTools.lookupLocalPath(url);
                if (localPath != null) {
                    try {
                        WebResourceResponse response = WebResourceTools.interceptRequest(getContext(), localPath, url);
                        if (response != null) {
                            return response;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return super.shouldInterceptRequest(view, url);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            BlueLog.debug("ShopBBWebView", StringUtils.concat("shouldOverrideUrlLoading ", url), new Object[0]);
            try {
                // With jumpType other than "app", such as the default "h5", the URL is consumed
                // and nothing opens; with "app" it goes to ACTION_VIEW and is consumed even if
                // starting fails.
                if(url.startsWith("lazada:")){
                    if(!"app".equals(jumpType)){
                        return true;
                    }
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return true;
                }
                if(url.toLowerCase().startsWith("https://u.lazada.co.th")||url.toLowerCase().startsWith("https://u.lazada.co.id")){
                    Uri uri = Uri.parse(url);
                    String targetUrl = uri.getQueryParameter("lp_url");
                    if(targetUrl != null){
                        BlueLog.debug("ShopBBWebView", "direct jump to lazada "+targetUrl, new Object[0]);
                        loadUrl(targetUrl);
                        return true;
                    }
                }else if(url.toLowerCase().startsWith("https://itunes.apple.com")||url.toLowerCase().startsWith("itms-appss:")){
                    // App store links are consumed with nothing opened.
                    return true;
                }
            } catch (Exception e) {
                // Any exception from the checks above returns false, so the WebView loads the URL.
                return false;
            }
            // The default WebViewClient returns false, so unmatched URLs load in this view with no
            // domain check afterwards.
            boolean result = super.shouldOverrideUrlLoading(view, url);
            if(result){
                return true;
            }
            return result;
        }

        /**
         * Reported like BlueWebView's version but without clearing history.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            BlueLog.warn("WebView", StringUtils.concat("onReceivedError ", failingUrl), new Object[]{errorCode, description});
            if (pageListener != null) {
                pageListener.onPageError(failingUrl, errorCode, description);
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Below API 23, or with a null error, only the superclass runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                String url = request.getUrl().toString();
                int errorCode = error.getErrorCode();
                String description = error.getDescription() != null ? error.getDescription().toString() : null;
                BlueLog.warn("WebView", StringUtils.concat("onReceivedError ", url), new Object[]{errorCode, description});
                if (pageListener != null) {
                    pageListener.onResourceError(url, errorCode, description);
                }
            }
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(view, request, errorResponse);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && errorResponse != null) {
                String url = request.getUrl().toString();
                int statusCode = errorResponse.getStatusCode();
                BlueLog.warn("WebView", StringUtils.concat("onReceivedHttpError ", url), new Object[]{statusCode});
                // Only 404 and 5xx reach the listener, e.g. 500 with description "500"; 401 is
                // only logged.
                if (pageListener != null && (statusCode == 404 || (statusCode >= 500 && statusCode <= 599))) {
                    pageListener.onResourceError(url, statusCode, String.valueOf(statusCode));
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            BlueLog.warn("WebView", "onReceivedHttpError", new Object[]{error});
            // The default WebViewClient cancels the load on an SSL error; the listener then gets
            // the primary error code as the status.
            super.onReceivedSslError(view, handler, error);
            if (pageListener != null) {
                pageListener.onResourceError(error.getUrl(), error.getPrimaryError(), "Ssl Error");
            }
        }

    }

    /**
     * Null or empty input keeps the current value.
     */
    public void setJumpType(String jumpType) {
        if(!TextUtils.isEmpty(jumpType)){
            this.jumpType = jumpType;
        }
    }

    /**
     * Never gates a URL, so loadUrl and postUrl always reach the platform and domainType keeps its
     * initial 0.
     */
    @Override
    public boolean handleDomainUrl(String url) {
        return false;
    }

    /**
     * This override and the bridge overrides below are empty, so registerHandler, callHandler,
     * dispatchMessage and handleNativeUrl have no effect, and initBridge and releaseBridge do
     * nothing.
     */
    @Override
    public void registerHandler(String handlerName, WVJBWebView.MessageCallback messageCallback) {

    }

    @Override
    public void callHandler(String handlerName, Object data, WVJBWebView.ResultHandler resultHandler) {

    }

    @Override
    public void initBridge() {

    }

    @Override
    public void releaseBridge() {

    }

    @Override
    public void dispatchMessage(JsMessage jsMessage) {

    }

    @Override
    public void handleNativeUrl(String toNativeUrl) {

    }
}
