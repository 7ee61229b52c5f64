/*
 * Runnable that calls init on the shared WebViewPool with the stored context; the caller chooses
 * the thread.
 */
package unnamed;

import android.content.Context;

import asia.bluepay.wallet.web.webview.WebViewPool;

public final class WebViewWarmupTask implements Runnable {
    private final Context context;

    @Override
    public final void run() {
        Context context = this.context;
        WebViewPool.Holder.instance.init(context);
    }

    public WebViewWarmupTask(Context context) {
        this.context = context;
    }
}
