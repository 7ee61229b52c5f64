/*
 * Turns the reply of the share-text request into an SMS dialog. onData pulls the text out of the
 * JSON, fills a SendSmsDialog with it and wires its contact icon to
 * WalletJsBridge.showSelectorDialog. onFail only shows the server message.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Gets the share text for a paid order (WalletJsBridge.submitPaymentChannel) and offers to send it
 * by SMS; the contact icon of the SMS dialog picks a number from the contacts.
 */
public class PaymentChannelObserver extends DialogObserver<JsonObject> {
    public final WalletJsBridge bridge;

    public PaymentChannelObserver(WalletJsBridge bridge, Dialog dialog) {
        super(dialog);
        this.bridge = bridge;
    }

    @Override
    public void onData(JsonObject data) {
        Activity activity = bridge.getActivity();
        // With no activity from the bridge or no reply, nothing is shown.
        if (activity == null || data == null) {
            return;
        }
        // The text is read from data.content when data is an object, otherwise from a top-level
        // content; for {"data":{"content":"x"}} the body is x.
        JsonElement content = data.has("data") && data.get("data").isJsonObject()
                ? data.getAsJsonObject("data").get("content") : data.get("content");
        // A missing or JSON null content gives an empty body, and an empty body opens no dialog.
        String smsBody = content != null && !content.isJsonNull() ? content.getAsString() : "";
        if (TextUtils.isEmpty(smsBody)) {
            return;
        }
        final SendSmsDialog sendSmsDialog = new SendSmsDialog(activity);
        sendSmsDialog.smsBody = smsBody;
        sendSmsDialog.contactClickListener = v -> WalletJsBridge.showSelectorDialog(activity, sendSmsDialog, v);
        sendSmsDialog.init().show();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // An empty message shows no toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
        }
    }
}
