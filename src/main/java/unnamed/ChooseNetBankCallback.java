/*
 * Request callback for the net bank list. When the response has a bank list, it fills the
 * activity's list view through a NetBankAdapter. It also wires item clicks to a
 * NetBankItemClickListener that holds this callback and the response.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.cashier.activity.ChooseNetBankActivity;
import asia.bluepay.wallet.cashier.bean.InterBankInfo;

/**
 * 选择网银回调
 */
public class ChooseNetBankCallback extends DialogObserver<InterBankInfo> {

    public final ChooseNetBankActivity activity;


    public ChooseNetBankCallback(ChooseNetBankActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(InterBankInfo response) {
        // A null response or a null bank list leaves the list untouched, and the no-data and
        // failure callbacks do nothing.
        if (response != null && response.internet_bank != null) {
            final NetBankAdapter mNetBankAdapter = new NetBankAdapter(activity, response.internet_bank);
            activity.netBankList.setAdapter(mNetBankAdapter);
            activity.netBankList.setOnItemClickListener(new NetBankItemClickListener(this, response));
        }
    }

    @Override
    public void onNoData(BlueNoDataException error) {
    }

    @Override
    public void onFail(String errCode, String message) {
    }
}
