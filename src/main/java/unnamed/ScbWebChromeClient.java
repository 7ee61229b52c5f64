/*
 * Adds no overrides, so it keeps WebChromeClient's default behavior.
 */
package unnamed;

import android.webkit.WebChromeClient;

import asia.bluepay.client.business.module.bankcard.AddScbCardActivityPresenter;

public class ScbWebChromeClient extends WebChromeClient {
    public ScbWebChromeClient(AddScbCardActivityPresenter presenter) {
    }
}
