/*
 * Configures the WebView owned by FaqActivity and loads the FAQ page into it when the view is
 * attached.
 */
package asia.bluepay.client.business.module.appinfo;

import android.webkit.WebSettings;
import android.webkit.WebView;

import asia.bluepay.wallet.baseactivity.beam.expansion.BeamBasePresenter;

import unnamed.AppConfig2;
import unnamed.FaqWebChromeClient;
import unnamed.FaqWebViewClient;
import unnamed.StringUtils;

public class FaqActivityPresenter extends BeamBasePresenter {
    @Override
    public void attachView(Object view) {
        // The attached object must be a FaqActivity, or this cast throws ClassCastException.
        this.view = (FaqActivity) view;
        String pageUrl = StringUtils.concat(new StringBuilder(), AppConfig2.BASE_H5, "/faq/about");
        ((FaqActivity) this.view).webView.loadUrl(pageUrl);
        WebView wv = ((FaqActivity) this.view).webView;
        // Both clients receive this presenter, so page and chrome callbacks can reach it.
        wv.setWebViewClient(new FaqWebViewClient(this));
        wv.setWebChromeClient(new FaqWebChromeClient(this));
        WebSettings settings = wv.getSettings();
        // JavaScript may run and may open windows on its own. LOAD_DEFAULT uses cached content
        // while it is valid and the network otherwise.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        wv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
    }
}
