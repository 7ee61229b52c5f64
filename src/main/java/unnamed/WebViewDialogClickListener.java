/*
 * Answers a JavaScript bridge callback with "0" whenever the dialog button it is attached to is
 * clicked, whichever button that is.
 */
package unnamed;

import android.content.DialogInterface;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

public final class WebViewDialogClickListener implements DialogInterface.OnClickListener {
    private final WVJBWebView.ResponseCallback callback;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        callback.respond("0");
    }

    public WebViewDialogClickListener(WVJBWebView.ResponseCallback callback) {
        this.callback = callback;
    }
}
