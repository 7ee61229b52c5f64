/*
 * Shows a CustomDialog built from a page's JSONObject payload: image, title, content and both
 * button texts. Each button is wired to a listener that holds the JS callback, so the listeners
 * can answer the page.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

/**
 * 弹出dialog
 *
 */
public class DialogHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public DialogHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        Activity activity = jsBridge.getActivity();
        if (activity == null) {
            return;
        }
        // Payloads that are not a JSONObject, including JSON text, are ignored, with no dialog and
        // no reply.
        if (data instanceof JSONObject) {
            JSONObject paramsJson = (JSONObject) data;
            String imgUrl = paramsJson.optString("imgUrl");
            String title = paramsJson.optString("title");
            String content = paramsJson.optString("content");
            String cancelText = paramsJson.optString("cancelText");
            String okText = paramsJson.optString("okText");
            int not_cancelable = paramsJson.optInt("not_cancelable"); // 1、不可以， 0、可以

            CustomDialog dialog = new CustomDialog(activity);
            dialog.title = title;
            dialog.content = content;
            dialog.imageUrl = imgUrl;
            // Only not_cancelable == 1 locks the dialog. A missing key reads as 0, and any other
            // number, e.g. 2, leaves the dialog cancelable.
            dialog.cancelable = not_cancelable != 1;
            DialogOnClickListener okListener = new DialogOnClickListener(callback);
            // okParams and cancelParams are the same params object, so both buttons are configured
            // on one instance.
            ConfirmDialog.Params okParams = dialog.controller.params;
            okParams.positiveText = okText;
            okParams.positiveListener = okListener;
            WebViewDialogClickListener cancelListener = new WebViewDialogClickListener(callback);
            ConfirmDialog.Params cancelParams = dialog.controller.params;
            cancelParams.negativeText = cancelText;
            cancelParams.negativeListener = cancelListener;
            dialog.show();
        }
    }
}
