/*
 * Handles the outcome of a login-device request on a dialog-bound observer only by logging it
 * under one tag; success, no-data and failure each write a verbose log line and change no other
 * state.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;

import asia.bluepay.client.business.module.user.setup.SetUpPresenter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class AddLoginDeviceCallback extends DialogObserver {

    public AddLoginDeviceCallback(SetUpPresenter presenter, Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onSuccess(Object data) {
        // The cast throws ClassCastException when the payload is not a ResponseBaseEntity, and the
        // success log line is then never written.
        ResponseBaseEntity result = (ResponseBaseEntity) data;
        Log.v("addCurrLoginedDevice", "onSuccess");
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        Log.v("addCurrLoginedDevice", "onNoData --> " + e.getErrorMessage());
    }

    @Override
    public void onFail(String requestCode, String error) {
        Log.v("addCurrLoginedDevice", "onFail --> " + error);
    }
}
