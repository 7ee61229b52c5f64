/*
 * Handles the reply to a bill-payment product lookup for one saved bill. A reply with a non-null
 * payload opens the payee screen, passing the bill's number as the "barcode" extra and the
 * returned data as "payee". A no-data reply goes through StringUtils.showBlueError, and a failed
 * reply shows the server message as a short toast. The dialog goes to ApiCallback's constructor,
 * and the adapter listener supplies the activity used for navigation and toasts.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Toast;

import asia.bluepay.client.business.module.billpayment.BillPaymentPayeeActivity;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentProductEntity;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentMyBillsItemEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class BillPayeeCallback extends ApiCallback<BillPaymentProductEntity> {
    public final MyBillsAdapterListener presenter;
    public final BillpaymentMyBillsItemEntity model;

    public BillPayeeCallback(MyBillsAdapterListener viewHolderRef,
                             Dialog dialog,
                             BillpaymentMyBillsItemEntity item) {
        super(dialog);
        presenter = viewHolderRef;
        model = item;
    }

    @Override
    public void onData(BillPaymentProductEntity billPaymentPayResult) {
        if (billPaymentPayResult != null && billPaymentPayResult.getData() != null) {
            Intent intent = new Intent(presenter.activity, BillPaymentPayeeActivity.class);
            intent.putExtra("barcode", model.getNo());
            intent.putExtra("payee", billPaymentPayResult.getData());
            presenter.activity.startActivity(intent);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        StringUtils.showBlueError(e, presenter.activity.getApplicationContext(), Toast.LENGTH_SHORT);
    }

    /**
     * The empty body replaces ApiCallback's no-network handling, so this callback shows nothing in
     * that case.
     */
    @Override
    public void onNoNet(BlueNoNetException e) {
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(presenter.activity.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
