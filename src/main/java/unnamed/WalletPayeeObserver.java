/*
 * Observer for a bill-payment payee request that takes no action of its own on data, no data, no
 * network or failure; only what DialogObserver does with the given dialog applies.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.billpayment.BillPaymentPayeeActivityPresenter;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class WalletPayeeObserver extends DialogObserver<ResponseBaseEntity>
{

    public WalletPayeeObserver(BillPaymentPayeeActivityPresenter presenter, Dialog dialog)
    {
        super(dialog);
    }

    @Override
    public void onData(ResponseBaseEntity entity)
    {
    }

    @Override
    public void onNoData(BlueNoDataException e)
    {

    }

    @Override
    public void onNoNet(BlueNoNetException e)
    {

    }

    @Override
    public void onFail(String code, String msg)
    {
    }
}
