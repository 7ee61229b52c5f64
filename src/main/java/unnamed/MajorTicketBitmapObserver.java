/*
 * Receives a Bitmap result and shows it in both qrImage and bigQrImage on the given activity;
 * callbacks not overridden here keep ApiCallback's behaviour.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;

import asia.bluepay.client.business.module.voucher.majorTicket.MajorTicketBowlingKTVActivity;

public class MajorTicketBitmapObserver extends ApiCallback {
    public final MajorTicketBowlingKTVActivity activity;

    public MajorTicketBitmapObserver(MajorTicketBowlingKTVActivity presenter, Dialog dialog) {
        super(dialog);
        this.activity = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        Bitmap bitmap = (Bitmap) data;
        activity.qrImage.setImageBitmap(bitmap);
        activity.bigQrImage.setImageBitmap(bitmap);
    }
}
