/*
 * Puts a text button, labelled from web_invi_dialog_close, on the right of the hosting web
 * fragment's action bar. Tapping it finishes the activity through WalletJsBridge.finishActivity.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;
import asia.bluepay.wallet.web.ui.WebFragment;

/**
 * 显示关闭按钮
 *
 */
public class CloseButtonHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public CloseButtonHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        Activity activity = jsBridge.getActivity();
        if (activity == null) {
            return;
        }
        TextView rightTv = new TextView(activity);
        // Opaque dark grey text, sized to its content.
        rightTv.setTextColor(0xff383838);
        rightTv.setText(StringResourceIds.web_invi_dialog_close);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        // With no callbackHost the button is not attached. The JS callback is not answered in
        // either case. The host is cast to WebFragmentCallbacks to reach its fragment's action
        // bar.
        if (jsBridge.callbackHost != null) {
            ((WebFragment.WebFragmentCallbacks) jsBridge.callbackHost).fragment.actionBar.setRightView(rightTv, layoutParams,
                    v -> WalletJsBridge.finishActivity(jsBridge));
        }
    }
}
