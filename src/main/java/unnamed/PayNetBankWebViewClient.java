/*
 * Links the bank's pages to the presenter's loading state: each page start shows loading and each
 * finish refreshes the screen. Link clicks load in this same WebView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import asia.bluepay.client.business.module.casher.PayByNetBankActivityPresenter;

/**
 * Shows the loading state while a page of the bank's site loads, and keeps its links in this view.
 */
public class PayNetBankWebViewClient extends WebViewClient {
    public final PayByNetBankActivityPresenter presenter;

    public PayNetBankWebViewClient(PayByNetBankActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // handing it to another app.
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Static helpers that take the presenter explicitly, called on each page start and finish.
        PayByNetBankActivityPresenter.showLoading(presenter);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        PayByNetBankActivityPresenter.refresh(presenter);
    }
}
