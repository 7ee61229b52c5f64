/*
 * Glide transformation that center-crops an image to the target size and draws it with rounded
 * corners. Any corner whose flag is false is squared off again. equals, hashCode and
 * updateDiskCacheKey all use the radius and the four flags, so Glide's caches keep transformations
 * apart when any of them differ.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;
import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class RoundedCornersTransformation extends BitmapTransformation
{
    /**
     * Fixed identity bytes fed first into the disk cache key, so these keys differ from those of
     * other transformations with the same numbers.
     */
    public static final byte[] idBytes;
    public final int radius;
    /**
     * True keeps that corner rounded; false paints it back square. The flags are mutable, and
     * changing one after handing the object to Glide changes its equality and cache key.
     */
    public boolean cornerTopLeft;
    public boolean cornerTopRight;
    public boolean cornerBottomLeft;
    public boolean cornerBottomRight;

    public RoundedCornersTransformation(final int radius, final boolean cornerTopLeft, final boolean cornerTopRight, final boolean cornerBottomLeft, final boolean cornerBottomRight) {
        this.radius = radius;
        this.cornerTopLeft = cornerTopLeft;
        this.cornerTopRight = cornerTopRight;
        this.cornerBottomLeft = cornerBottomLeft;
        this.cornerBottomRight = cornerBottomRight;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || RoundedCornersTransformation.class != o.getClass()) {
            return false;
        }
        final RoundedCornersTransformation transformation = (RoundedCornersTransformation)o;
        return this.radius == transformation.radius && this.cornerTopLeft == transformation.cornerTopLeft && this.cornerTopRight == transformation.cornerTopRight && this.cornerBottomLeft == transformation.cornerBottomLeft && this.cornerBottomRight == transformation.cornerBottomRight;
    }

    public int hashCode() {
        // Packs the flags into a 4-bit mask: top-left 8, top-right 4, bottom-left 2, bottom-right
        // 1. The mask is hashed with the radius, then with a fixed seed. For example, only the top
        // corners rounded gives mask 12.
        return Util.hashCode(-1377007503, Util.hashCode(this.radius, (this.cornerTopLeft ? 8 : 0) + (this.cornerTopRight ? 4 : 0) + (this.cornerBottomLeft ? 2 : 0) + (this.cornerBottomRight ? 1 : 0)));
    }

    @Override
    public Bitmap transform(@NonNull final BitmapPool bitmapPool, @NonNull final Bitmap toTransform, final int outWidth, final int outHeight) {
        Bitmap bitmap = null;
        // centerCrop scales and crops the source to outWidth by outHeight, so all drawing below
        // uses the cropped bitmap's size.
        final Bitmap centerCrop = TransformationUtils.centerCrop(bitmapPool, toTransform, outWidth, outHeight);
        if (centerCrop != null) {
            // Reuses a pooled ARGB_8888 bitmap of the cropped size when one is free, and otherwise
            // allocates a new one.
            if ((bitmap = bitmapPool.get(centerCrop.getWidth(), centerCrop.getHeight(), Bitmap.Config.ARGB_8888)) == null) {
                bitmap = Bitmap.createBitmap(centerCrop.getWidth(), centerCrop.getHeight(), Bitmap.Config.ARGB_8888);
            }
            final Canvas canvas = new Canvas(bitmap);
            final Paint paint = new Paint();
            paint.setShader((Shader)new BitmapShader(centerCrop, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setAntiAlias(true);
            // The shader paints the cropped image, and the round rect rounds all four corners. The
            // squares below then repaint the image over any corner that should stay square.
            canvas.drawRoundRect(new RectF(0.0f, 0.0f, (float)centerCrop.getWidth(), (float)centerCrop.getHeight()), (float)this.radius, (float)this.radius, paint);
            if (!this.cornerTopLeft) {
                // Each square is radius by radius at its corner. For example, with radius 10 on a
                // 100 by 80 crop, the bottom-right square spans x 90 to 100 and y 70 to 80.
                canvas.drawRect(new RectF(0.0f, 0.0f, (float)this.radius, (float)this.radius), paint);
            }
            if (!this.cornerBottomLeft) {
                canvas.drawRect(new RectF(0.0f, (float)(centerCrop.getHeight() - this.radius), (float)this.radius, (float)centerCrop.getHeight()), paint);
            }
            if (!this.cornerTopRight) {
                canvas.drawRect(new RectF((float)(centerCrop.getWidth() - this.radius), 0.0f, (float)centerCrop.getWidth(), (float)this.radius), paint);
            }
            if (!this.cornerBottomRight) {
                canvas.drawRect(new RectF((float)(centerCrop.getWidth() - this.radius), (float)(centerCrop.getHeight() - this.radius), (float)centerCrop.getWidth(), (float)centerCrop.getHeight()), paint);
            }
        }
        // Null only when centerCrop returned null; otherwise it is the bitmap holding the rounded
        // image.
        return bitmap;
    }

    public void updateDiskCacheKey(@NonNull final MessageDigest messageDigest) {
        messageDigest.update(RoundedCornersTransformation.idBytes);
        // The 8 bytes are the 4-byte radius plus one byte per flag, in top-left, top-right,
        // bottom-left, bottom-right order. This fills the buffer exactly.
        messageDigest.update(ByteBuffer.allocate(8).putInt(this.radius).put((byte)(this.cornerTopLeft ? 1 : 0)).put((byte)(this.cornerTopRight ? 1 : 0)).put((byte)(this.cornerBottomLeft ? 1 : 0)).put((byte)(this.cornerBottomRight ? 1 : 0)).array());
    }

    static {
        // Key.CHARSET is Glide's UTF-8 charset, so these bytes are the same on every run.
        idBytes = "asia.bluepay.wallet.base.image.GlideRoundTransformation".getBytes(Key.CHARSET);
    }
}
