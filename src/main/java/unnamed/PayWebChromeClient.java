/*
 * Lets the default chrome handling see each progress report, then calls the presenter's static
 * refresh once the page reports 100.
 */
package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import asia.bluepay.client.business.module.casher.PayByNetBankActivityPresenter;

/**
 * Ends the loading state once the bank's page is fully loaded.
 */
public class PayWebChromeClient extends WebChromeClient {
    public final PayByNetBankActivityPresenter presenter;

    public PayWebChromeClient(PayByNetBankActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        // Values below 100 only reach the superclass; refresh runs on each report of 100 or more.
        if (newProgress >= 100) {
            PayByNetBankActivityPresenter.refresh(presenter);
        }
    }
}
