/*
 * A WebChromeClient subclass with no overridden callbacks, so it keeps the default behavior; its
 * constructor takes a presenter.
 */
package unnamed;

import android.webkit.WebChromeClient;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.delete.BankCardManageDeleteActivityPresenter;

public class BankCardDeleteChromeClient extends WebChromeClient {
    public BankCardDeleteChromeClient(BankCardManageDeleteActivityPresenter presenter) {
    }
}
