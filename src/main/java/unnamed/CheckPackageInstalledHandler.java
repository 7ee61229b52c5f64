/*
 * Tells a page whether an app with a given "packageName" is installed. It scans the list from the
 * activity's PackageManager for an exact name match. The result goes back through the JS callback
 * as a Gson-serialised H5CallBackBean: "BC200"/"ok" when found, "BC500"/"no" otherwise.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import asia.bluepay.wallet.web.bean.H5CallBackBean;
import asia.bluepay.wallet.web.jsbridge.WVJBWebView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *　通过包名检查是否安装了该APP
 */
public class CheckPackageInstalledHandler extends WalletJsBridge.BaseJsHandler {
    public final WalletJsBridge jsBridge;

    public CheckPackageInstalledHandler(WalletJsBridge jsBridge) {
        jsBridge.super();
        this.jsBridge = jsBridge;
    }

    @Override
    public void handle(Object data, WVJBWebView.ResponseCallback callback) {
        try {
            JSONObject paramsJson;
            // Accepts a JSONObject or its text. Text that does not parse throws JSONException,
            // which is caught below, and no reply is sent.
            if (data instanceof JSONObject) {
                paramsJson = (JSONObject) data;
            } else {
                String json = (String) data;
                paramsJson = new JSONObject(json);
            }
            String packageName = paramsJson.optString("packageName");
            Context context = jsBridge.getActivity();
            boolean installed = false;
            // An empty package name or a missing activity skips the scan and reports the app as
            // not installed.
            if (!TextUtils.isEmpty(packageName) && context != null) {
                List<PackageInfo> packageInfoList = context.getPackageManager()
                        .getInstalledPackages(0);
                if (packageInfoList != null) {
                    for (int i = 0; i < packageInfoList.size(); i++) {
                        String pn = packageInfoList.get(i).packageName;
                        // The comparison is exact and case-sensitive, and the loop stops at the
                        // first match.
                        if (pn != null && pn.equals(packageName)) {
                            installed = true;
                            break;
                        }
                    }
                }
            }
            H5CallBackBean bean = new H5CallBackBean();
            bean.setWalletStatusMsg(installed ? "ok" : "no");
            bean.setStatus(installed ? "BC200" : "BC500");
            callback.onResult(GsonHelper.getGson().toJson(bean));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
