package unnamed;

import android.graphics.Bitmap;

/**
 * Draws the counter refill pay code (product_msg) as a bar code once its image view has a size.
 */
public class BarCodeRenderTask implements Runnable {
    public final CounterRefillViewHolder holder;

    public BarCodeRenderTask(CounterRefillViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        int width = holder.barCodeImage.getWidth();
        int height = holder.barCodeImage.getHeight();
        if (width <= 0 || height <= 0 || android.text.TextUtils.isEmpty(holder.entity.product_msg)) {
            return;
        }
        Bitmap bitmap = AppHelper.createBarcodeWithLabel(holder.barCodeImage.getContext(), holder.entity.product_msg, width, height, false);
        if (bitmap != null) {
            holder.barCodeImage.setImageBitmap(bitmap);
        }
    }
}
