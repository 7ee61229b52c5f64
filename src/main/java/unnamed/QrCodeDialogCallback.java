/*
 * Handles a request result whose data is a QR bitmap. It stores the bitmap on the order list
 * fragment, then builds a BarCodeDialog that shows the bitmap with the share text as its code
 * value. The dialog is kept on the fragment and then shown, and the Dialog argument is handed on
 * to ApiCallback.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;

import asia.bluepay.wallet.orders.page.shoppingOrder.ShoppingOrderListFragment;

public class QrCodeDialogCallback extends ApiCallback {

    public final ShoppingOrderListFragment fragment;

    public final String shareText;

    public QrCodeDialogCallback(ShoppingOrderListFragment fragment,
                                Dialog dialog,
                                String shareText) {

        super(dialog);
        this.fragment = fragment;
        this.shareText = shareText;
    }

    @Override
    public void onData(Object object) {

        Bitmap bitmap = (Bitmap) object;
        fragment.qrBitmap = bitmap;
        BarCodeDialog barCodeDialog = new BarCodeDialog(fragment.getContext());
        barCodeDialog.bitmap = fragment.qrBitmap;
        barCodeDialog.codeValue = shareText;
        fragment.dataHelper = barCodeDialog;
        fragment.dataHelper.show();
    }
}
