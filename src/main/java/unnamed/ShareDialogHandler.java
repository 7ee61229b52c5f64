/*
 * Shows the app's share popup for content sent by the page. The JSON fields are parsed on the
 * calling thread, then a Runnable posted to the main looper builds and shows the popup, since
 * Android views must be handled on the UI thread. Share state lives on the shared bridge. When a
 * share starts, the builder's callback stores pendingRequestCode and isDestroyed. Showing the
 * popup marks hasPendingResult and keeps the response callback in cashierCallback, and dismissing
 * the popup clears both.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDialogHandler extends WalletJsBridge.BaseJsHandler {
    final WalletJsBridge bridge;

    public ShareDialogHandler(WalletJsBridge wvjbWebView) {
        wvjbWebView.super();
        bridge = wvjbWebView;
    }

    @Override
    public void handle(Object param, WVJBWebView.ResponseCallback responseCallback) {
        try {
            JSONObject jsonObject = null;
            if(param instanceof JSONObject) {
                jsonObject = (JSONObject) param;
            } else {
                // A param that is not a JSONObject is treated as a JSON string; malformed input is
                // caught below and no popup is shown.
                jsonObject = new JSONObject((String) param);
            }
            // optString gives "" for any absent field, so the builder receives non-null strings.
            final String content = jsonObject.optString("content");
            final String smsContent = jsonObject.optString("smsContent");
            final String title = jsonObject.optString("title");
            final String imgUrl = jsonObject.optString("imgUrl");
            final String url = jsonObject.optString("url");
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // The activity is looked up when the Runnable runs, not when the call arrives,
                    // so a page gone in between shows nothing.
                    Activity activity = bridge.getActivity();
                    if (activity == null) {
                        return;
                    }
                    SharePopupWindow.SharePopupBuilder shareBuilder = new SharePopupWindow.SharePopupBuilder(activity);
                    shareBuilder.setTitle(title);
                    shareBuilder.setContent(content);
                    shareBuilder.setShareContent(smsContent);
                    shareBuilder.setUrl(url);
                    shareBuilder.setImageUrl(imgUrl);
                    shareBuilder.callback = (requestCode, destroyed) -> {
                        // 分享开始，保存数据，
                        bridge.pendingRequestCode = requestCode;
                        bridge.isDestroyed = destroyed;

                    };
                    shareBuilder.hideOption();
                    // The popup reuses the bridge's loading dialog.
                    shareBuilder.dialog = bridge.loadingDialog;
                    SharePopupWindow sharePopupWindow = shareBuilder.build();
                    sharePopupWindow.showAtBottom();
                    // Dismissal ends the pending share by clearing the flag and the stored
                    // callback.
                    sharePopupWindow.setOnDismissListener(() -> {
                        // 结束分享，清除保存的数据和变量
                        bridge.hasPendingResult = false;
                        bridge.cashierCallback = null;
                    });
                    // With a null callback no pending result is recorded, so nothing later waits
                    // to answer the page.
                    if (responseCallback != null) {
                        bridge.hasPendingResult = true;
                        bridge.cashierCallback = responseCallback;
                    }
                }
            });
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }
}
