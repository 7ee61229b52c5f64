/*
 * Request callback that puts a fetched Bitmap into both QR image views of the BigC detail screen
 * once the request succeeds.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Bitmap;

import asia.bluepay.client.business.module.voucher.bigc.BigCDetailActivity;
import asia.bluepay.client.databinding.ActivityBigcDetailBinding;

public class BigCQrSubscriber extends ApiCallback {
    public final BigCDetailActivity activity;

    public BigCQrSubscriber(BigCDetailActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object bean) {
        // The bean is assumed to be a Bitmap, and any other type throws ClassCastException; the
        // same bitmap instance then backs both the small and the big QR view.
        Bitmap bitmap = (Bitmap) bean;
        ((ActivityBigcDetailBinding) activity.binding).qrImage.setImageBitmap(bitmap);
        ((ActivityBigcDetailBinding) activity.binding).bigQrImage.setImageBitmap(bitmap);
    }
}
