/*
 * Handles the response to a request for one merchant-receive row, held by position and ViewHolder.
 * Success removes that row from the activity's adapter, no-data and failure show a short toast,
 * and no-network does nothing here.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.merchantreceive.MerchantReceiveActivity;
import asia.bluepay.client.business.module.merchantreceive.adapter.MerchantReceiveAdapter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class MerchantReceiveCallback3 extends DialogObserver {
    public final MerchantReceiveActivity activity;
    public final int position;
    public final MerchantReceiveAdapter.ViewHolder holder;

    public MerchantReceiveCallback3(MerchantReceiveActivity activity, Dialog dialog, int position, MerchantReceiveAdapter.ViewHolder holder) {
        super(dialog);
        this.activity = activity;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onNoNet(BlueNoNetException e) {

    }

    @Override
    public void onSuccess(Object data) {
        ResponseBaseEntity entity = (ResponseBaseEntity) data;
        // The response is cast but not read, so any success removes the row; the position must
        // still point at that row when the response arrives.
        this.activity.adapter.removeItem(this.position, this.holder);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showError(e, this.activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // errorMsg is shown exactly as received.
        Toast.makeText(this.activity.getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
