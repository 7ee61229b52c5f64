/*
 * Handles the response to deleting a merchant receive row. Success removes the row at the captured
 * position and holder from the activity's adapter, and no-data and failure responses are shown as
 * short toasts. onNoNet has an empty body, so nothing here reacts to a missing network.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class MerchantReceiveCallback2 extends DialogObserver<ResponseBaseEntity> {
    public final int position;
    public final MerchantReceiveAdapter.ViewHolder holder;
    public final MerchantReceiveActivity activity;

    public MerchantReceiveCallback2(MerchantReceiveActivity activity, Dialog dialog, int position, MerchantReceiveAdapter.ViewHolder holder) {
        super(dialog);
        this.activity = activity;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onData(ResponseBaseEntity data) {
        activity.adapter.removeItem(position, holder);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showNoDataToast(e, this.activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // The toast shows the server's errorMsg and uses the application context rather than the
        // activity itself.
        Toast.makeText(this.activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onNoNet(BlueNoNetException e) {

    }
}
