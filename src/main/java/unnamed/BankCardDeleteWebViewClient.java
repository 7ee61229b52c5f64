/*
 * Links a WebView's page loading to the bank card delete presenter. Page start puts the presenter
 * into its loading state, and page finish calls onPageLoaded. Every link the page follows is
 * logged and then loaded in the same WebView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.delete.BankCardManageDeleteActivityPresenter;

public class BankCardDeleteWebViewClient extends WebViewClient {

    public final BankCardManageDeleteActivityPresenter presenter;

    public BankCardDeleteWebViewClient(BankCardManageDeleteActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        presenter.setLoading(true);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        presenter.onPageLoaded();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, final String url) {
        BlueLog.info(url);
        view.loadUrl(url);
        // Returning true tells WebView the app handled the URL, so the loadUrl call above is what
        // navigates.
        return true;
    }

}
