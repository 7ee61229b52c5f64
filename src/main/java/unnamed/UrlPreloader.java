/*
 * Preloads URLs listed under the remote config key preload_url_list, one at a time, in a WebView
 * taken from the shared pool. startPreload pops the next URL and loads it. When that page finishes
 * or fails while loading is set, advancePreload starts the next URL or, once the list is empty,
 * stops and hides the WebView and marks the pool idle. The pool's listener points to a
 * PreloadListener while a URL loads and is cleared at the end.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import asia.bluepay.wallet.web.bean.PreloadBean;
import asia.bluepay.wallet.web.webview.BlueWebView;
import asia.bluepay.wallet.web.webview.WebViewPool;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class UrlPreloader {
    public BlueWebView webView;
    public PreloadBean preloadBean;
    /**
     * True from loadUrl until the page finishes or fails; page events that arrive while it is
     * false are ignored.
     */
    public boolean loading;

    public BlueWebView.PageListener pageListener = new BlueWebView.PageListener() {
        @Override
        public void onTitleReceived(String title) {
        }

        @Override
        public void onPageStarted2(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public void onPageFinished2(WebView view, String url) {
            BlueLog.debug(getClass().getSimpleName(), StringUtils.concat("preload onPageComplete :", url));
            if (loading) {
                advancePreload(UrlPreloader.this);
            }
        }

        @Override
        public void onUseOtherBrowser(int statusCode, String reason, String url) {
        }

        @Override
        public void onResourceError(String imgUrl, int errorCodeReceivedError, String description) {
            BlueLog.debug(getClass().getSimpleName(), StringUtils.concat("preload onReceivedError :", imgUrl));
        }

        @Override
        public void onPageError(String url, int errorCode, String description) {
            BlueLog.debug(getClass().getSimpleName(), StringUtils.concat("preload onReceivedPageError :", url));
            if (loading) {
                advancePreload(UrlPreloader.this);
            }
        }
    };

    public UrlPreloader() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigManager.getInstance().remoteConfig;
        // With no remote config or an empty value, preloadBean stays null, hasPreloadUrls is false
        // and startPreload does nothing.
        String urlList = remoteConfig != null ? remoteConfig.getString("preload_url_list") : null;
        BlueLog.info(UrlPreloader.class.getSimpleName(), "init start");
        if (!TextUtils.isEmpty(urlList)) {
            preloadBean = GsonHelper.getGson().fromJson(urlList, PreloadBean.class);
        }
    }

    public final boolean hasPreloadUrls() {
        return preloadBean != null && preloadBean.getPreload_list() != null && preloadBean.getPreload_list().size() > 0;
    }


    /**
     * loading is cleared first, so a second page event for the same load does nothing. When URLs
     * remain, the same WebView is reused with its history cleared; otherwise the WebView is
     * released.
     */
    public static void advancePreload(UrlPreloader preloader) {
        preloader.loading = false;
        if (preloader.hasPreloadUrls()) {
            BlueLog.debug(UrlPreloader.class.getSimpleName(), "preload next");
            preloader.webView.setClearHistory(true);
            preloader.startPreload();
        } else {
            BlueLog.debug(UrlPreloader.class.getSimpleName(), "preload finish");
            // 回收预加载用的WebView
            WebViewPool pool = WebViewPool.Holder.instance;
            BlueWebView view = preloader.webView;
            view.stopLoading();
            view.pageListener = null;
            view.clearCache(false);
            view.setVisibility(View.GONE);
            pool.setStatus(WebViewPool.Status.IDLE);
            preloader.webView = null;
            WebViewPool.Holder.instance.listener = null;
        }
    }

    public void startPreload() {
        // The multiplex flag is read from remote config once and kept in a static field. With no
        // config it is 0, which turns preloading off.
        if (WebResourceTools.webviewMultiplexEnable == null) {
            FirebaseRemoteConfig remoteConfig = RemoteConfigManager.getInstance().remoteConfig;
            WebResourceTools.webviewMultiplexEnable = remoteConfig != null ? remoteConfig.getLong("webview_multiplex_enable") : 0;
            BlueLog.info("WebResourceTools", StringUtils.newBuilder("ConfigByFirebase webview_multiplex_enable :").append(WebResourceTools.webviewMultiplexEnable).toString());
        }
        boolean preloadEnabled = WebResourceTools.webviewMultiplexEnable == 1;
        if (!preloadEnabled) {
            return;
        }
        if (!hasPreloadUrls()) {
            return;
        }
        webView = WebViewPool.Holder.instance.obtainWebView(3, null);
        // With no WebView from the pool, nothing is loaded on this call.
        if (webView == null) {
            return;
        }
        webView.setOnPageListener(pageListener);
        String pop = null;
        // The pop is done under this instance's lock, so two concurrent calls cannot take the same
        // URL.
        synchronized (this) {
            pop = preloadBean.getPreload_list().pop();
        }
        if (pop != null) {
            BlueLog.debug(UrlPreloader.class.getSimpleName(), StringUtils.concat("start preload url : ", pop));
            this.loading = true;
            webView.loadUrl(pop);
            WebViewPool.Holder.instance.listener = new PreloadListener(this);
        }
    }

    /** Lets the pool stop this preloader once the preloaded WebView is taken into use. */
    public static class PreloadListener implements WebViewPool.PoolListener {
        public final UrlPreloader urlPreloader;

        public PreloadListener(UrlPreloader urlPreloader) {
            this.urlPreloader = urlPreloader;
        }
    }
}
