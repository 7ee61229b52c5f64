/*
 * Request callback that passes its dialog to ApiCallback and takes no action of its own on
 * success, no-data or failure.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.skootar.SkootarMainActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SkootarMainRequestCallback extends ApiCallback<Object> {
    public SkootarMainRequestCallback(SkootarMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
    }

    @Override
    public void onFail(String errorCode, String msg) {
    }

    @Override
    public void onNoData(BlueNoDataException e) {
    }

    @Override
    public void onSuccess(Object message) {
    }
}
