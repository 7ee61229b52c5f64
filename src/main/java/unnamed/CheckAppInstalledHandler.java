/*
 * Answers a page asking whether a particular share app is installed, chosen by the numeric
 * "checkAppType" code. Each handled code maps to a share-target object whose packageName is
 * checked with WalletUtils.isPackageInstalled against the bridge's activity. The answer is an
 * H5CallBackBean serialised with Gson and sent through the JS callback: "BC200" with "ok" when
 * installed, otherwise "BC500" with "no". A missing activity, an unknown code and an uninstalled
 * app all give the same "no" answer.
 */
package unnamed;

import android.app.Activity;

import asia.bluepay.wallet.web.bean.H5CallBackBean;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 检测APP是否存在
 */
public class CheckAppInstalledHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public CheckAppInstalledHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        try {
            JSONObject paramsJson;
            // The payload may arrive as a parsed JSONObject or as its JSON text. Text that does
            // not parse throws JSONException, which is caught below, and the page gets no reply.
            if (data instanceof JSONObject) {
                paramsJson = (JSONObject) data;
            } else {
                String json = (String) data;
                paramsJson = new JSONObject(json);
            }
            // optString returns an empty string for a missing key, so the equals calls below
            // cannot throw, and a missing code falls to the final else.
            String checkAppType = paramsJson.optString("checkAppType");
            H5CallBackBean bean = new H5CallBackBean();
            // Codes are compared as strings: "1" matches, but "01" or "1.0" does not.
            if (checkAppType.equals(String.valueOf(1))) {
                // Each branch fetches the activity itself. A null activity answers "no" rather
                // than skipping the reply.
                Activity activity = jsBridge.getActivity();
                if (activity == null) {
                    bean.setStatus("BC500");
                    bean.setWalletStatusMsg("no");
                } else {
                    if (WalletUtils.isPackageInstalled(activity, new FacebookShareItem().packageName)) {
                        bean.setStatus("BC200");
                        bean.setWalletStatusMsg("ok");
                    } else {
                        bean.setStatus("BC500");
                        bean.setWalletStatusMsg("no");
                    }
                }
            } else if (checkAppType.equals(String.valueOf(2))) {
                Activity activity = jsBridge.getActivity();
                if (activity == null) {
                    bean.setStatus("BC500");
                    bean.setWalletStatusMsg("no");
                } else {
                    if (WalletUtils.isPackageInstalled(activity, new MessengerShareItem().packageName)) {
                        bean.setStatus("BC200");
                        bean.setWalletStatusMsg("ok");
                    } else {
                        bean.setStatus("BC500");
                        bean.setWalletStatusMsg("no");
                    }
                }

            } else if (checkAppType.equals(String.valueOf(3))) {
                Activity activity = jsBridge.getActivity();
                if (activity == null) {
                    bean.setStatus("BC500");
                    bean.setWalletStatusMsg("no");
                } else {
                    if (WalletUtils.isPackageInstalled(activity, new LineShareTarget().packageName)) {
                        bean.setStatus("BC200");
                        bean.setWalletStatusMsg("ok");
                    } else {
                        bean.setStatus("BC500");
                        bean.setWalletStatusMsg("no");
                    }
                }

            } else if (checkAppType.equals(String.valueOf(4))) {
                Activity activity = jsBridge.getActivity();
                if (activity == null) {
                    bean.setStatus("BC500");
                    bean.setWalletStatusMsg("no");
                } else {
                    if (WalletUtils.isPackageInstalled(activity, new TwitterShareItem().packageName)) {
                        bean.setStatus("BC200");
                        bean.setWalletStatusMsg("ok");
                    } else {
                        bean.setStatus("BC500");
                        bean.setWalletStatusMsg("no");
                    }
                }
            } else if (checkAppType.equals(String.valueOf(6))) {
                Activity activity = jsBridge.getActivity();
                if (activity == null) {
                    bean.setStatus("BC500");
                    bean.setWalletStatusMsg("no");
                } else {
                    // Code "6" takes its package from a different class than code "4", so the two
                    // codes can check different packages.
                    if (WalletUtils.isPackageInstalled(activity, new TwitterShareConfig().packageName)) {
                        bean.setStatus("BC200");
                        bean.setWalletStatusMsg("ok");
                    } else {
                        bean.setStatus("BC500");
                        bean.setWalletStatusMsg("no");
                    }
                }
            } else if (checkAppType.equals(String.valueOf(8))) {
                Activity activity = jsBridge.getActivity();
                if (activity == null) {
                    bean.setStatus("BC500");
                    bean.setWalletStatusMsg("no");
                } else {
                    if (WalletUtils.isPackageInstalled(activity, new SystemShareItem().packageName)) {
                        bean.setStatus("BC200");
                        bean.setWalletStatusMsg("ok");
                    } else {
                        bean.setStatus("BC500");
                        bean.setWalletStatusMsg("no");
                    }
                }

            } else {
                // Codes with no branch, such as "5", "7" or "9", land here and answer "no" without
                // looking at installed apps.
                bean.setStatus("BC500");
                bean.setWalletStatusMsg("no");
            }
            // Each request that parses reaches this single reply after the branch chain.
            callback.onResult(GsonHelper.getGson().toJson(bean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
