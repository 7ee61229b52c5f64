/*
 * Shares page content to a platform chosen by sharePlatformType and replies with a Gson-serialized
 * H5CallBackBean. Type 1 goes through FacebookShareHelper. Types 2, 3 and 6 send text to a
 * specific installed app, and 4 starts an image download task for an app. Type 5 sends an SMS, 7
 * copies to the clipboard, and 8 uses PackageActionHelper. Branches set status BC200 with "OK" on
 * success or BC500 with a message, and unknown types get BC500 "not support this type".
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.web.bean.H5CallBackBean;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 分享本地分享
 */
public class ShareHandler extends WalletJsBridge.BaseJsHandler {

    final WalletJsBridge bridge;

    public ShareHandler(WalletJsBridge wvjbWebView) {
        wvjbWebView.super();
        bridge = wvjbWebView;
    }

    @Override
    public void handle(Object param, final WVJBWebView.ResponseCallback responseCallback) {
        try {
            JSONObject jsonObject;
            if(param instanceof JSONObject) {
                jsonObject = (JSONObject) param;
            } else {
                // A param that is not a JSONObject is parsed as a JSON string. On a JSONException
                // the catch at the end prints it and the page gets no reply at all.
                jsonObject = new JSONObject((String) param);
            }
            String content = jsonObject.optString("content");
            String smsContent = jsonObject.optString("smsContent");
            String title = jsonObject.optString("title");
            String imgUrl = jsonObject.optString("imgUrl");
            String url = jsonObject.optString("url");

            // The type is compared as a string, so "1" matches but "01" or " 1" fall to the
            // unsupported branch. A missing key yields "", which also falls through.
            String sharePlatformType = jsonObject.optString("sharePlatformType");

            // The result is final so the anonymous ShareCallback below can fill it in.
            final H5CallBackBean result = new H5CallBackBean();

            // String.valueOf(1) is just "1". The chain tests types in the order 1, 3, 4, 2, 5, 6,
            // 7, 8.
            if (sharePlatformType.equals(String.valueOf(1))) {
                Activity context = bridge.getActivity();
                if (context != null) {
                    // Facebook receives content, title, image URL and url as separate values,
                    // unlike the text branches, which join content and url.
                    FacebookShareHelper.getInstance().share(context, content, title, imgUrl,
                            url, new ShareCallback() {
                                // Success maps to BC200 "OK"; cancellation and errors map to BC500
                                // with "cancel" or the exception's message.
                                @Override
                                public void onSuccess() {
                                    result.setStatus("BC200");
                                    result.setWalletStatusMsg("OK");
                                }

                                @Override
                                public void onCancel() {
                                    result.setStatus("BC500");
                                    result.setWalletStatusMsg("cancel");
                                }

                                @Override
                                public void onError(Exception e) {
                                    result.setStatus("BC500");
                                    result.setWalletStatusMsg(e.getMessage());
                                }
                            });

                } else {
                    // Without an Activity the branch reports the same message as an unknown type.
                    result.setStatus("BC500");
                    result.setWalletStatusMsg("not support this type");
                }
            } else if (sharePlatformType.equals(String.valueOf(3))) {
                Activity context = bridge.getActivity();
                if (context != null) {

                    PopupInfo lineShare = new LineShareTarget();
                    // The target app is identified by its PopupInfo package name. If that app is
                    // not installed the reply is BC500 and nothing is shared.
                    if (WalletUtils.isPackageInstalled(context, lineShare.packageName)) {
                        // Text is content and url joined by one space, e.g. content "Hi" and url
                        // "u" give "Hi u".
                        WalletUtils.shareText(context, lineShare.packageName, title, content + " " + url);

                        result.setStatus("BC200");
                        result.setWalletStatusMsg("OK");
                    } else {
                        result.setStatus("BC500");
                        result.setWalletStatusMsg("don't install line");
                    }

                } else {
                    result.setStatus("BC500");
                    result.setWalletStatusMsg("not support this type");
                }
            } else if (sharePlatformType.equals(String.valueOf(4))) {
                Activity context = bridge.getActivity();
                if (context != null) {

                    PopupInfo instagramShare = new TwitterShareItem();
                    if (WalletUtils.isPackageInstalled(context, instagramShare.packageName)) {
                        // The download task runs on AsyncTask's THREAD_POOL_EXECUTOR off the UI
                        // thread. BC200 is set once the task is queued, not when it finishes.
                        new SharePopupWindow.ImageDownloadTask(instagramShare.packageName, title, imgUrl, bridge.loadingDialog).executeOnExecutor(android.os.AsyncTask.THREAD_POOL_EXECUTOR);

                        result.setStatus("BC200");
                        result.setWalletStatusMsg("OK");
                    } else {
                        result.setStatus("BC500");
                        result.setWalletStatusMsg("don't install Instagram");
                    }

                } else {
                    result.setStatus("BC500");
                    result.setWalletStatusMsg("not support this type");
                }
            } else if (sharePlatformType.equals(String.valueOf(2))) {
                Activity context = bridge.getActivity();
                if (context != null) {

                    PopupInfo messengerShare = new MessengerShareItem();
                    if (WalletUtils.isPackageInstalled(context, messengerShare.packageName)) {
                        WalletUtils.shareText(context, messengerShare.packageName, title, content + " " + url);

                        result.setStatus("BC200");
                        result.setWalletStatusMsg("OK");
                    } else {
                        result.setStatus("BC500");
                        result.setWalletStatusMsg("don't install messenger");
                    }

                } else {
                    result.setStatus("BC500");
                    result.setWalletStatusMsg("not support this type");
                }
            } else if (sharePlatformType.equals(String.valueOf(5))) {
                Activity context = bridge.getActivity();
                if (context != null) {
                    // sendSms returning false is reported as BC500.
                    if (WalletUtils.sendSms(context, content + " " + url)) {

                        result.setStatus("BC200");
                        result.setWalletStatusMsg("OK");
                    } else {
                        result.setStatus("BC500");
                        result.setWalletStatusMsg("don't install sms");
                    }
                } else {
                    result.setStatus("BC500");
                    result.setWalletStatusMsg("not support this type");
                }
            } else if (sharePlatformType.equals(String.valueOf(6))) {
                Activity context = bridge.getActivity();
                if (context != null) {

                    PopupInfo twitterShare = new TwitterShareConfig();
                    if (WalletUtils.isPackageInstalled(context, twitterShare.packageName)) {
                        WalletUtils.shareText(context, twitterShare.packageName, title, content + " " + url);

                        result.setStatus("BC200");
                        result.setWalletStatusMsg("OK");
                    } else {
                        result.setStatus("BC500");
                        result.setWalletStatusMsg("don't install Twitter");
                    }

                } else {
                    result.setStatus("BC500");
                    result.setWalletStatusMsg("not support this type");
                }
            } else if (sharePlatformType.equals(String.valueOf(7))) {
                Activity context = bridge.getActivity();
                if (context != null) {

                    // The clipboard receives the same "content url" text as the app branches.
                    if (AppHelper.copyToClipboard(context, content + " " + url)) {
                        result.setStatus("BC200");
                        result.setWalletStatusMsg("OK");
                    } else {
                        result.setStatus("BC500");
                        result.setWalletStatusMsg("copy fail");
                    }

                } else {
                    result.setStatus("BC500");
                    result.setWalletStatusMsg("not support this type");
                }
            } else if (sharePlatformType.equals(String.valueOf(8))) {
                // Here the Activity goes to launchIfInstalled without a null check, and the
                // installed test happens inside that call. A false result is reported as BC500.
                boolean launched = PackageActionHelper.getInstance().launchIfInstalled(bridge.getActivity(), title, content + " " + url);
                if (launched) {
                    result.setStatus("BC200");
                    result.setWalletStatusMsg("OK");
                } else {
                    result.setStatus("BC500");
                    result.setWalletStatusMsg("don't install whatsApp");
                }
            } else {
                result.setStatus("BC500");
                result.setWalletStatusMsg("not support this type");
            }

            // Every request that parsed reaches this single reply, sent synchronously at the end
            // of handle.
            responseCallback.onResult(GsonHelper.getGson().toJson(result));
        } catch(JSONException e) {
            e.printStackTrace();
        }
    }
}
