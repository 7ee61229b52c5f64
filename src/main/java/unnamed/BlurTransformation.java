/*
 * Glide transformation that shrinks a bitmap by sampleSize and blurs it with radius. transform
 * draws a scaled copy onto a pooled or new ARGB_8888 bitmap, blurs it and wraps it in a
 * pool-backed resource. equals, hashCode and updateDiskCacheKey depend only on radius and
 * sampleSize, so Glide treats two instances with the same pair as one transformation in its
 * caches.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.renderscript.RSRuntimeException;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class BlurTransformation implements Transformation<Bitmap> {

    /**
     * These statics are not final, so a change affects only instances built afterwards through the
     * one-argument constructor.
     */
    public static int DEFAULT_RADIUS = 25;
    public static int DEFAULT_SAMPLE_SIZE = 1;

    /**
     * Fixed prefix written into every disk cache key, ahead of radius and sampleSize.
     */
    public static final byte[] ID_BYTES = "asia.bluepay.wallet.base.image.BlurTransformation".getBytes(Key.CHARSET);

    public BitmapPool bitmapPool;
    public Context context;

    public int radius;
    public int sampleSize;

    public BlurTransformation(Context context) {
        this(context, DEFAULT_RADIUS, DEFAULT_SAMPLE_SIZE);
    }

    public BlurTransformation(Context context, int radius, int sampleSize) {
        // Only the application context is kept, and Glide's bitmap pool is looked up once, here.
        this.context = context.getApplicationContext();
        this.bitmapPool = com.bumptech.glide.Glide.get(context).getBitmapPool();
        this.radius = radius;
        this.sampleSize = sampleSize;
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (o instanceof BlurTransformation) {
            BlurTransformation other = (BlurTransformation) o;
            return (this.radius == other.radius && this.sampleSize == other.sampleSize);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Util.hashCode(Util.hashCode(260369071, Util.hashCode(this.radius)), Util.hashCode(this.sampleSize));
    }

    @NonNull
    @Override
    public Resource<Bitmap> transform(@NonNull Context context, @NonNull Resource<Bitmap> resource, int outWidth, int outHeight) {

        Bitmap source = resource.get();
        int width = source.getWidth();
        int height = source.getHeight();
        // sampleSize must not be 0, which throws ArithmeticException here; division truncates, so
        // a 1001x600 source with sampleSize 4 gives 250x150.
        int scaledWidth = width / sampleSize;
        int scaledHeight = height / sampleSize;

        Bitmap bitmap = bitmapPool.get(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas by 1/sampleSize, e.g. 0.25 for 4, fits the full-size source onto the
        // smaller bitmap, with filtering for smoother downsampling.
        canvas.scale(1 / (float) sampleSize, 1 / (float) sampleSize);
        Paint paint = new Paint();
        paint.setFlags(Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(source, 0, 0, paint);

        // From API 18 the blur goes through AppHelper.blurBitmap on the same bitmap; on
        // RSRuntimeException, or on older devices, the bitmap returned by fastBlur replaces it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                AppHelper.blurBitmap(this.context, bitmap, radius);
            } catch (RSRuntimeException e) {
                bitmap = AppHelper.fastBlur(bitmap, radius, true);
            }
        } else {
            bitmap = AppHelper.fastBlur(bitmap, radius, true);
        }
        return BitmapResource.obtain(bitmap, bitmapPool);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(radius).array());
        messageDigest.update(ByteBuffer.allocate(4).putInt(sampleSize).array());
    }
}
