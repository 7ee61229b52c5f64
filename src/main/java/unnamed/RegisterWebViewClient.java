/*
 * Ties page loading in the credit card registration WebView to the presenter's loading state.
 * Loading turns on when a page starts and off when it finishes, and each link is loaded in the
 * same view.
 */
package unnamed;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import asia.bluepay.client.business.module.bankcard.RegisterCreditCardActivityPresenter;

/**
 * Credit card registration page: shows the loading state while a page loads and keeps links in
 * the view.
 */
public class RegisterWebViewClient extends WebViewClient {

    public final RegisterCreditCardActivityPresenter presenter;

    public RegisterWebViewClient(RegisterCreditCardActivityPresenter presenter) {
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
        presenter.setLoading(false);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Loading the URL here and returning true keeps navigation inside this WebView instead of
        // handing the link to another app.
        view.loadUrl(url);
        return true;
    }
}
