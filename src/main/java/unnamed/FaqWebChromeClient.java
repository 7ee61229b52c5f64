/*
 * A WebChromeClient with no overrides, so every chrome callback keeps the platform default
 * behaviour.
 */
package unnamed;

import android.webkit.WebChromeClient;

import asia.bluepay.client.business.module.appinfo.FaqActivityPresenter;

public class FaqWebChromeClient extends WebChromeClient {
    public FaqWebChromeClient(FaqActivityPresenter faqActivityPresenter) {
    }
}
