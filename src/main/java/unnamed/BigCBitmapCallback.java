/*
 * Observer that takes a Bitmap from the stream it subscribes to and shows the same image in both
 * the small and the large barcode views of the BigC detail screen.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;

import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;
import asia.bluepay.client.databinding.ActivityBigcDetailBinding;

public class BigCBitmapCallback extends DialogObserver {
    public final BigCDetailActivity activity;

    public BigCBitmapCallback(BigCDetailActivity activity, Dialog dialog) {
        super(dialog);

        this.activity = activity;
    }

    @Override
    public void onData(Object o) {
        // The cast requires the upstream to emit a Bitmap; any other type throws
        // ClassCastException here.
        Bitmap bitmap = (Bitmap) o;

        ((ActivityBigcDetailBinding) activity.binding).barImage.setImageBitmap(bitmap);
        ((ActivityBigcDetailBinding) activity.binding).bigBarImage.setImageBitmap(bitmap);
    }
}
