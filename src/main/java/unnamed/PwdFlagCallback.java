/*
 * Handles the user-info reply and stores in the cache whether a payment password exists. The
 * reply's pwd_flag decides the stored boolean; the no-data and failure callbacks do nothing.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.client.business.module.user.setup.SetUpPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class PwdFlagCallback extends DialogObserver {

    public PwdFlagCallback(SetUpPresenter setUpPresenter, Dialog progressDialog) {
        super(progressDialog);
    }

    @Override
    public void onData(Object data) {
        ResponseQUserInfo res = (ResponseQUserInfo) data;
        // "0" stores false and "1" stores true; any other value leaves the stored
        // "user_pmtpwdexist" flag as it was.
        if ("0".equals(res.pwd_flag)) {
            CacheUtils.putBoolean("user_pmtpwdexist", false);
        } else if ("1".equals(res.pwd_flag)) {
            CacheUtils.putBoolean("user_pmtpwdexist", true);
        }
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
    }

    @Override
    public void onFail(String errCode, String errMsg) {

    }
}
