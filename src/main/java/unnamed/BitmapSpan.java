/*
 * Inline text span that draws a bitmap at a fixed size, centred on the font height of its line.
 * The constructor wraps the bitmap in a BitmapDrawable with bounds 0,0 to width,height. getSize
 * reports the right edge of those bounds as the span's width and copies the paint's font metrics,
 * so the line keeps its text height. draw shifts the canvas before painting the drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BitmapSpan extends DynamicDrawableSpan {
    public Drawable drawable;

    public BitmapSpan(Context context, Bitmap bitmap, int width, int height) {
        this.drawable = new BitmapDrawable(context.getResources(), bitmap);
        drawable.setBounds(0, 0,
                width,
                height);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable b = drawable;
        canvas.save();

        Rect rect = b.getBounds();
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centres the image inside the font's top-to-bottom range: with font top -10 and bottom 4
        // (height 14) and a 10-pixel image, the offset is (14 - 10) / 2 + top = 2 + top.
        int transY =  (fontMetricsInt.bottom - fontMetricsInt.top - (rect.bottom - rect.top)) / 2 + top;
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt metricsInt = new Paint.FontMetricsInt();
            paint.getFontMetricsInt(metricsInt);
            fm.ascent = metricsInt.ascent;
            fm.descent = metricsInt.descent;
            fm.top = metricsInt.top;
            fm.bottom = metricsInt.bottom;
        }
        return rect.right;
    }
}
