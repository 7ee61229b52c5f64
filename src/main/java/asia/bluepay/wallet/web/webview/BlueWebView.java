/*
 * Extends the bridge WebView with URL routing, a domain whitelist gate, file-upload picking and
 * page callbacks. The constructor stores the context and runs initSettings, which installs
 * pageClient and chromeClient. pageClient sends custom schemes, app store links, intent and tel
 * URLs to other apps, serves mapped local resources, and reports page loads and errors to the
 * PageListener. loadUrl, postUrl and navigations no other branch claims pass through
 * handleDomainUrl, which records domainType and may stop the load. File chooser requests park a
 * ValueCallback in uploadMessage or uploadMessageArray until deliverResult answers it once and
 * clears both.
 */
package asia.bluepay.wallet.web.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;

import asia.bluepay.wallet.baseactivity.BaseWalletActivity;
import asia.bluepay.wallet.baseactivity.ChoosePhotoActivity;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import unnamed.ActionSheetDialog;
import unnamed.AppContextHolder;
import unnamed.AppHelper;
import unnamed.WebResourceTools;
import unnamed.BlueLog;
import unnamed.BlueWebViewClient;
import unnamed.DomainWhitelistManager;
import unnamed.StringResourceIds;
import unnamed.StringUtils;

public class BlueWebView extends WVJBWebView {
    /**
     * Appended to the user agent, followed by the app version code; it is static and not final, so
     * a new value only reaches views whose initSettings runs afterwards.
     */
    public static String USER_AGENT = " BluePay Browser/";
    public static final String SUPPORT_PACKAGE_LAZADA = "com.lazada.android";

    public BaseWalletActivity activity;
    public PageListener pageListener;
    public Uri cameraUri;
    /**
     * Pending single-Uri upload callback set by openFileChooser; it stays non-null until
     * deliverResult answers it.
     */
    public ValueCallback<Uri> uploadMessage;
    /**
     * Array counterpart set by onShowFileChooser; deliverResult answers whichever of the two is
     * set and then clears both.
     */
    public ValueCallback<Uri[]> uploadMessageArray;
    /**
     * Static entry used by the chooser's cancel listener to answer the pending upload with null.
     */
    public static void deliverResultTo(BlueWebView webView, Uri result){
        webView.deliverResult(result);
    }
    /**
     * Page client installed by initSettings; most callbacks run the BlueWebViewClient version
     * first, then report to pageListener when one is set, and several also consume the one-shot
     * clearHistoryFlag.
     */
    public BlueWebViewClient pageClient = new BlueWebViewClient(this){
        @Override
        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
            super.doUpdateVisitedHistory(view, url, isReload);
            // The flag is one-shot: the first history update after setClearHistory(true) resets it
            // and calls clearHistory once.
            if(clearHistoryFlag){
                clearHistoryFlag = false;
                clearHistory();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (pageListener != null) {
                pageListener.onPageStarted2(view, url, favicon);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (pageListener != null) {
                pageListener.onPageFinished2(view, url);
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A null or empty URL returns false and leaves the load to the WebView.
            if (TextUtils.isEmpty(url)) {
                return false;
            }
            try {
                // These three custom schemes go to the system as ACTION_VIEW; NEW_TASK lets
                // getContext() start it even when it is not an Activity, and a launch failure is
                // only printed while still returning true, so the page never loads the URL itself.
                if(url.startsWith("bluewallet://")||url.startsWith("blueid://")||url.startsWith("blueth://")){
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return true;
                }
                else if(url.startsWith("market://details?id=")||url.startsWith("https://play.google.com/store/apps/details?id=")){
                    // App store detail links, in market: or https form, open through ACTION_VIEW
                    // the same way and are consumed even if no app handles them.
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return true;
                }else if(url.startsWith("scheme:")){
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url.substring("scheme:".length())));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        getContext().startActivity(intent);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    return true;
                }
                else if(url.toLowerCase().startsWith("intent")){
                    // Matches any URL starting with intent in any letter case. parseUri rebuilds
                    // the Intent from the URI; adding CATEGORY_BROWSABLE and clearing component
                    // and selector leaves only activities that accept browsable implicit intents
                    // as targets. Success and failure both return true, so the WebView never loads
                    // the intent URL itself.
                    Intent intent = null;
                    try {
                        intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        // NEW_TASK is only added when context is not an Activity.
                        if (!(context instanceof Activity)) {
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        return true;
                    }
                }else {
                    // This prefix is consumed with true: nothing is launched and the WebView does
                    // not load it.
                    if(url.toLowerCase().startsWith("youku")){
                        return true;
                    }
                    if(url.toLowerCase().startsWith("tel:")){
                        // ACTION_DIAL only opens the dialer with the number filled in. Removing
                        // and re-adding the prefix keeps the number, e.g. "tel:12345" stays
                        // "tel:12345"; a failing startActivity reaches the outer catch and returns
                        // false.
                        Intent intent = new Intent(Intent.ACTION_DIAL);
                        intent.setData(Uri.parse("tel:"+url.replace("tel:","")));
                        context.startActivity(intent);
                        return true;
                    }
                }
            } catch (Exception e) {
                // Any exception from the checks above that was not already caught returns false,
                // so the WebView loads the URL.
                return false;
            }
            // Unmatched URLs go to BlueWebViewClient first; if it does not consume them,
            // handleDomainUrl decides, and a true there stops the load after onUseOtherBrowser has
            // already been called for domainType 3 or 4.
            boolean result = super.shouldOverrideUrlLoading(view, url);
            if (result) {
                return true;
            }
            if (handleDomainUrl(url)) {
                return true;
            }
            return result;
        }

        // On API 21+, a URL with a local path mapped by WebResourceTools is served from that local
        // copy; a null response or an exception falls back to the normal load through the
        // superclass.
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

        // String-URL overload with the same local lookup and the same fallback.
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
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // Logged and reported through onPageError, and a pending clearHistoryFlag is consumed
            // here too, so a failed load still clears history once.
            BlueLog.warn("WebView", StringUtils.concat("onReceivedError ", failingUrl), new Object[]{errorCode, description});
            if (pageListener != null) {
                pageListener.onPageError(failingUrl, errorCode, description);
            }
            if (clearHistoryFlag) {
                clearHistoryFlag = false;
                clearHistory();
            }
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Reports through onResourceError; below API 23 or with a null error only the
            // superclass runs. History is cleared only when the failing URL equals the current
            // page URL, so a failing sub-resource does not consume the flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && error != null) {
                String url = request.getUrl().toString();
                int errorCode = error.getErrorCode();
                String description = error.getDescription() != null ? error.getDescription().toString() : null;
                BlueLog.warn("WebView", StringUtils.concat("onReceivedError ", url), new Object[]{errorCode, description});
                if (pageListener != null) {
                    pageListener.onResourceError(url, errorCode, description);
                }
                if (clearHistoryFlag && url.equals(getUrl())) {
                    clearHistoryFlag = false;
                    clearHistory();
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
                // Only 404 and 5xx are reported, e.g. 503 reaches onResourceError with description
                // "503", while 403 is only logged. The history check sits inside this branch, so
                // with no pageListener the flag is not consumed here.
                if (pageListener != null && (statusCode == 404 || (statusCode >= 500 && statusCode <= 599))) {
                    pageListener.onResourceError(url, statusCode, String.valueOf(statusCode));
                    if (clearHistoryFlag && url.equals(getUrl())) {
                        clearHistoryFlag = false;
                        clearHistory();
                    }
                }
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            BlueLog.warn("WebView", "onReceivedHttpError", new Object[]{error});
            // The primary SSL error code is passed on as the status; whether the load goes on is
            // decided by the superclass call above.
            super.onReceivedSslError(view, handler, error);
            if (pageListener != null) {
                pageListener.onResourceError(error.getUrl(), error.getPrimaryError(), "Ssl Error");
            }
        }

    };
    /**
     * Context given to the constructor; used to start intents and read the use-other-browser
     * string.
     */
    public Context context;
    /**
     * Result of the last handleDomainUrl call: 0 gate off, 1 on the main whitelist, 2 on the
     * external whitelist, 3 whitelisted but isLinkBlocked, 4 on neither list.
     */
    public int domainType;
    /**
     * Set by setClearHistory and reset by whichever pageClient callback clears history first.
     */
    public boolean clearHistoryFlag = false;

    /**
     * Chrome client that forwards titles to pageListener and turns file-chooser requests into a
     * camera or album action sheet.
     */
    public WebChromeClient chromeClient = new WebChromeClient(){

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            BlueLog.debug("WebView", StringUtils.concat("onReceivedTitle ", title), new Object[0]);
            if (pageListener != null) {
                pageListener.onTitleReceived(title);
            }
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        // type 1 picks images, type 2 picks videos
        public final void showChooser(int type) {
            BaseWalletActivity activity = BlueWebView.this.activity;
            // Without setActivity no sheet is shown and the pending callback stays unanswered
            // until the next chooser request replaces it.
            if(activity == null){
                return;
            }
            // Both sheet items launch through this one launcher with request code 1001.
            ChoosePhotoActivity.ActivityLauncher launcher = new ChoosePhotoActivity.ActivityLauncher(activity);
            ActionSheetDialog.Builder builder = new ActionSheetDialog.Builder(activity);
            builder.addItem(StringResourceIds.web_camera, (which, text) -> {
                if(type == 1){
                    ChoosePhotoActivity.launchCamera(launcher, 1001);
                }else{
                    ChoosePhotoActivity.launchVideoCapture(launcher,10, 1001);
                }
            });

            builder.addItem(type == 1 ? StringResourceIds.web_album : StringResourceIds.web_video, (which, text) -> {
                if(type == 1){
                    ChoosePhotoActivity.launchGallery(launcher, 1001);
                }else{
                    ChoosePhotoActivity.launchVideoPick(launcher, 1001);
                }
            });
            // Cancelling by back or by a touch outside answers the page with null through
            // deliverResultTo, which releases the file input.
            builder.params.cancelable = true;
            builder.params.canceledOnTouchOutside = true;
            builder.params.cancelListener = dialog -> {
                deliverResultTo(BlueWebView.this, null);
            };
            builder.show();
        }
        @TargetApi(21)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // A still-pending array callback is answered with null before it is replaced, so each
            // callback gets exactly one value.
            if (uploadMessageArray != null) {
                uploadMessageArray.onReceiveValue(null);
            }
            uploadMessageArray = filePathCallback;
            showChooser("video/*".equals(fileChooserParams.getAcceptTypes()[0]) ? 2 : 1);
            return true;
        }
        // Single-Uri counterpart of onShowFileChooser with the same answer-then-replace step;
        // capture is not read.
        public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)  {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
            }
            uploadMessage = uploadMsg;
            showChooser("video/*".equals(acceptType) ? 2 : 1);
        }
    };

    /**
     * Answers whichever callbacks are pending: the array form gets a one-element array, or null
     * when uri is null. Both fields are cleared afterwards, so a later result cannot reach a
     * callback that was already answered.
     */
    public final void deliverResult(Uri uri){
        if(uploadMessageArray != null){
            uploadMessageArray.onReceiveValue(uri == null ? null : new Uri[]{uri});
        }
        if(uploadMessage != null){
            uploadMessage.onReceiveValue(uri);
        }
        uploadMessage = null;
        uploadMessageArray = null;
    }


    public BlueWebView(Context context) {
        this(context, null);
    }

    public BlueWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    /**
     * initSettings runs after this class's field initializers, so pageClient and chromeClient
     * already exist; a subclass that overrides initSettings runs it before its own field
     * initializers.
     */
    public BlueWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initSettings();
    }

    /**
     * Classifies url into domainType and returns true, after notifying pageListener, when the load
     * must stop. With the manager disabled or no domainConfig, the type is 0 and the method
     * returns false. Otherwise the main whitelist is checked before the external one; e.g. a host
     * only on the external list with a blocked link gives 3 and true, and a host on neither list
     * gives 4 and true.
     */
    public boolean handleDomainUrl(String url) {
        DomainWhitelistManager manager = DomainWhitelistManager.getInstance();
        if (!manager.enable || manager.domainConfig == null) {
            domainType = 0;
        } else {
            if (manager.isHostWhitelisted(url, manager.domainConfig.getDomainWhitelist())) {
                if (!manager.isLinkBlocked(url)) {
                    domainType = 1;
                } else {
                    domainType = 3;
                }
            } else if (manager.isHostWhitelisted(url, manager.domainConfig.getExternalDomainWhitelist())) {
                if (!manager.isLinkBlocked(url)) {
                    domainType = 2;
                } else {
                    domainType = 3;
                }
            } else {
                domainType = 4;
            }
        }
        if ((domainType == 4 || domainType == 3)) {
            if (pageListener != null) {
                pageListener.onUseOtherBrowser(domainType, url, context.getString(StringResourceIds.web_use_other_browser));
            }
            return true;
        }
        return false;
    }

    /**
     * All settings sit in one try block; if a call throws, the rest, including the client
     * installs, are skipped and the error is only logged.
     */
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
            // The user agent becomes a base string plus USER_AGENT plus the version code, e.g.
            // version code 57 makes it end with USER_AGENT followed by 57. API 17 and up read the
            // static platform default as the base; older ones append to the current string.
            if (Build.VERSION.SDK_INT >= 17) {
                String userAgentString = WebSettings.getDefaultUserAgent(context)+USER_AGENT + AppHelper.getVersionCode(AppContextHolder.getAppContext());
                setting.setUserAgentString(userAgentString);
            } else {
                setting.setUserAgentString(setting.getUserAgentString()+USER_AGENT+ AppHelper.getVersionCode(AppContextHolder.getAppContext()));
            }
            CookieManager.getInstance().setAcceptCookie(true);

            //Set WebView Setting
            setLongClickable(true);
            setScrollbarFadingEnabled(true);
            setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
            setDrawingCacheEnabled(true);
            setWebChromeClient(chromeClient);
            setWebViewClient(pageClient);
        } catch (Exception e) {
            BlueLog.error("BlueWebView", "init error", new Object[]{e});
        }
    }

    /**
     * Reflects the most recent handleDomainUrl call, from loadUrl, postUrl or a navigation no
     * other branch claimed.
     */
    public int getDomainType() {
        return domainType;
    }

    @Override
    public void postUrl(String url, byte[] postData) {

        // A gated URL is dropped; handleDomainUrl has already told the listener.
        if (handleDomainUrl(url)) {
            return;
        }
        try {
            super.postUrl(url, postData);
        }catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void loadUrl(String url) {
        if (handleDomainUrl(url)) {
            return;
        }
        // Exceptions from the platform load are printed and swallowed, so callers never see them.
        try {
            super.loadUrl(url);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setActivity(BaseWalletActivity activity) {
        this.activity = activity;
    }

    public void setClearHistory(boolean clearHistory) {
        this.clearHistoryFlag = clearHistory;
    }

    public void setOnPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    /**
     * Catches Throwable, not just Exception, so any failure in the platform call is printed and
     * does not propagate.
     */
    @Override
    public void setOverScrollMode(int mode){
        try {
            super.setOverScrollMode(mode);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Receiver for page lifecycle, title, error and domain-gate events; onPageError carries the
     * older error callback, and onResourceError carries the request, HTTP and SSL callbacks.
     */
    public interface PageListener {

        void onPageFinished2(WebView view, String url);

        void onPageStarted2(WebView view, String url, Bitmap favicon);

        void onTitleReceived(String title);

        void onPageError(String failingUrl, int errorCode, String description);

        void onResourceError(String url, int statusCode, String description);

        /**
         * Called only from handleDomainUrl, with domainType 3 or 4 and the localized
         * web_use_other_browser text as description.
         */
        void onUseOtherBrowser(int domainType, String url, String description);
    }
}
