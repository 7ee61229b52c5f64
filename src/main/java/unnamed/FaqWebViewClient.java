/*
 * Ties a WebView's page lifecycle to the FAQ presenter's loading indicator: loading turns on when
 * a page starts and is hidden when it finishes. Every URL is logged and left to the WebView to
 * load.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import asia.bluepay.client.business.module.appinfo.FaqActivityPresenter;

public class FaqWebViewClient extends WebViewClient {

    public final FaqActivityPresenter presenter;

    public FaqWebViewClient(FaqActivityPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        BlueLog.verbose("FaqWebViewClient", url);
        // Returning false lets the WebView load the URL itself instead of the app handling it.
        return false;
    }

    /**
     * 页面开始加载的时候显示loading
     *
     * @param view    view
     * @param url     url
     * @param favicon favicon
     */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        presenter.setLoading(true);
    }

    /**
     * 页面加载完成，自动隐藏loading
     *
     * @param view view
     * @param url  url
     */
    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        presenter.hideLoadingState();
    }
}
