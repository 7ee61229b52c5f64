package unnamed;

import android.content.DialogInterface;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

/** The OK button of a page's dialog (showConfirmBox): answers the page with "1". */
public final class DialogOnClickListener implements DialogInterface.OnClickListener {
    private final WVJBWebView.ResponseCallback callback;

    public DialogOnClickListener(WVJBWebView.ResponseCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        callback.respond("1");
    }
}
