/*
 * Shows a confirm dialog described by a JSON object from the web page and answers the page through
 * its response callback when a button is pressed. The page supplies the image URL, title, content,
 * both button labels and a not_cancelable flag. Nothing happens when there is no activity or when
 * the data is not a JSONObject.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONObject;

public class ConfirmDialogHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge bridge;

    public ConfirmDialogHandler(WalletJsBridge bridge) {
        bridge.super();
        this.bridge = bridge;
    }

    @Override
    public void handle(Object obj, WVJBWebView.ResponseCallback responseCallback) {
        Activity activity = this.bridge.getActivity();
        if (activity == null) {
            return;
        }
        if (obj instanceof JSONObject) {
            JSONObject o = (JSONObject) obj;
            String imgUrl = o.optString("imgUrl");
            String title = o.optString("title");
            String content = o.optString("content");
            String cancelText = o.optString("cancelText");
            String okText = o.optString("okText");
            // A missing not_cancelable defaults to 0, so the dialog stays cancelable unless the
            // page sends exactly 1.
            int noCancel = o.optInt("not_cancelable", 0);
            CustomDialog dialog = new CustomDialog(activity);
            dialog.title = title;
            dialog.message = content;
            dialog.imageUrl = imgUrl;
            dialog.cancelable = noCancel != 1;
            // The OK button answers with status BC200 and msg ok. The cancel listener below
            // answers with BC500 and no.
            DialogInterface.OnClickListener okVOn = (dialogInterface, which) -> {
                String reson = String.format("{\"status\":\"%s\", \"msg\":\"%s\"}", "BC200", "ok");
                responseCallback.respond(reson);
            };
            ConfirmDialog.Params okParams = dialog.builder.params;
            okParams.positiveText = okText;
            okParams.positiveListener = okVOn;
            DialogInterface.OnClickListener noVOn = (dialogInterface, which) -> {
                String reson = String.format("{\"status\":\"%s\", \"msg\":\"%s\"}", "BC500", "no");
                responseCallback.respond(reson);
            };
            // okParams and noParams are the same builder params object, so both buttons are
            // configured on one shared configuration.
            ConfirmDialog.Params noParams = dialog.builder.params;
            noParams.negativeText = cancelText;
            noParams.negativeListener = noVOn;
            dialog.show();
        }
    }
}
