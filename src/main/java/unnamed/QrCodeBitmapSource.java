/*
 * Emits one Bitmap of a fixed text encoded by ds2 as a CODE_128 barcode at 500 by 200, then
 * completes; the activity passed to the constructor is not kept.
 */
package unnamed;

import android.graphics.Bitmap;

import asia.bluepay.client.business.module.main.wallet.GenerateQrCodeActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

public class QrCodeBitmapSource implements h63<Bitmap> {
    public QrCodeBitmapSource(GenerateQrCodeActivity context) {
    }

    @Override
    public void a(g63<Bitmap> emitter) throws Exception {
        xs2 result = null;
        try {
            result = new ds2().a("I'm Morgan", BarcodeFormat.CODE_128, 500, 200, null);
        } catch (WriterException e) {
            e.printStackTrace();
            emitter.onError(e);
        }
        int width = result.a;
        int height = result.b;
        int[] pixels = new int[(width * height)];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (result.b(x, y)) {
                    // Set cells become 0xFF000000, opaque black in ARGB_8888, while unset ones
                    // keep the array default of 0, which is transparent. Rows are laid end to end,
                    // so x=3, y=2 at width 500 lands at index 1003.
                    pixels[(y * width) + x] = -16777216;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        emitter.onNext(bitmap);
        emitter.onComplete();
    }
}
