/*
 * Turns the answer to a bill-payment product lookup for one barcode into the next screen. With
 * data, it opens the payee screen carrying the barcode and product. With no data or a failure, it
 * shows a message dialog through the presenter that also names the barcode.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.billpayment.BillPaymentInputActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentInputActivityPresenter;
import asia.bluepay.client.business.module.billpayment.BillPaymentPayeeActivity;
import asia.bluepay.client.business.module.billpayment.bean.BillPaymentProductEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class BillPaymentProductCallback extends DialogObserver {
    public final BillPaymentInputActivityPresenter presenter;
    public final String barcode;
    public final String billPaymentId;

    public BillPaymentProductCallback(BillPaymentInputActivityPresenter presenter, Dialog progressDialog, String barcode, String billPaymentId) {
        super(progressDialog);
        this.presenter = presenter;
        this.barcode = barcode;
        this.billPaymentId = billPaymentId;
    }

    @Override
    public void onData(Object entity) {
        // A null response or one without data does nothing: no screen opens and no message shows.
        BillPaymentProductEntity products = (BillPaymentProductEntity) entity;
        if (products!=null&& products.getData() !=null){
            BlueLog.info("/billpayment/","bill_payment_id=="+billPaymentId+"  product_id=="+products.getData().productId);
            // The presenter's view serves as the Context here and in the getString call below.
            Intent intent = new Intent(presenter.view, BillPaymentPayeeActivity.class);
            intent.putExtra("barcode", barcode);
            intent.putExtra("payee", products.getData());
            presenter.view.startActivity(intent);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // The no-data case always shows the fixed BC524 text rather than anything from the
        // exception.
        BillPaymentInputActivityPresenter.showMessageDialog(presenter,presenter.view.getString(R.string.BC524),barcode);
   }

    @Override
    public void onFail(String id, String description) {
        // The failure id is ignored; only the server description reaches the user.
        BillPaymentInputActivityPresenter.showMessageDialog(presenter, description, barcode);
    }
}
