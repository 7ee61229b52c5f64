/*
 * Logs the outcome of a token registration call under the TokenReportUtils tag. Each line includes
 * sdkType so reports from different SDKs can be told apart; no other action is taken.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;

import org.json.JSONObject;

public final class TokenReportCallback extends ApiCallback {
    public final String sdkType;

    public TokenReportCallback(Dialog dialog, String sdkType) {
        super(dialog);

        this.sdkType = sdkType;
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a JSONObject, since it is cast before logging.
        JSONObject jsonObject = (JSONObject) result;
        BlueLog.debug("TokenReportUtils", "regTokenToServer onSuccess,sdkType=" + sdkType + ",jsonObject=" + jsonObject);
    }

    @Override
    public void onFail(String code, String msg) {
        BlueLog.debug("TokenReportUtils", "regTokenToServer onFail,sdkType=" + sdkType + ",msg=" + msg);
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        BlueLog.debug("TokenReportUtils", "regTokenToServer onNoData,sdkType=" + sdkType);
    }
}
