package unnamed;

import android.webkit.WebChromeClient;

import asia.bluepay.client.business.module.bankcard.RegisterCreditCardActivityPresenter;

/**
 * Default chrome client of the credit card registration page, so the page's JavaScript dialogs
 * work. The presenter argument is accepted but not kept.
 */
public class RegisterWebChromeClient extends WebChromeClient {
    public RegisterWebChromeClient(RegisterCreditCardActivityPresenter presenter) {
    }
}
