package unnamed;

import android.graphics.Bitmap;

/**
 * Draws the counter refill pay code (product_msg) as a QR code once its image view has a size.
 */
public class QrCodeRenderTask implements Runnable {
    public final CounterRefillViewHolder holder;

    public QrCodeRenderTask(CounterRefillViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        int size = Math.min(holder.qrCodeImage.getWidth(), holder.qrCodeImage.getHeight());
        if (size <= 0 || android.text.TextUtils.isEmpty(holder.entity.product_msg)) {
            return;
        }
        Bitmap bitmap = ResourceUtil.createQrCode(holder.entity.product_msg, size, size, null);
        if (bitmap != null) {
            holder.qrCodeImage.setImageBitmap(bitmap);
        }
    }
}
