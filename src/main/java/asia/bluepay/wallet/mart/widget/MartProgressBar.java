/*
 * Draws a rounded horizontal bar whose filled part is stock divided by total of the width,
 * anchored at the left or right edge, with an optional label drawn over the right end. Total,
 * stock, corner radius, colours, text size, label and anchor come from XML attributes. The stock,
 * total and text setters each invalidate, so the bar redraws with the new value.
 */
package asia.bluepay.wallet.mart.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import unnamed.DensityUtils;
import unnamed.ResStyleable;

/**
 * 该ProgressBar是从右边或左边开始递增
 */
public class MartProgressBar extends View {
    public int total;
    public int stock;
    public float radius;
    public String text;
    /**
     * Anchor of the filled part: 1 means left, any other value means right, and the attribute
     * default is 2.
     */
    public int gravity;

    public Paint backgroundPaint;
    public Paint progressPaint;
    public Paint textPaint;

    public MartProgressBar(Context context) {
        this(context, null);
    }

    public MartProgressBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, ResStyleable.MartProgressBar);
        total = typedArray.getInt(ResStyleable.MartProgressBar_mpb_total, 0);
        stock = typedArray.getInt(ResStyleable.MartProgressBar_mpb_stock, 0);
        radius = typedArray.getDimensionPixelSize(ResStyleable.MartProgressBar_mpb_radius, 0);
        int backgroundColor = typedArray.getColor(ResStyleable.MartProgressBar_mpb_background, Color.parseColor("#ffececec"));
        int foregroundColor = typedArray.getColor(ResStyleable.MartProgressBar_mpb_foreground, Color.parseColor("#fff9230d"));
        int textColor = typedArray.getColor(ResStyleable.MartProgressBar_mpb_textColor, Color.WHITE);
        int textSize = typedArray.getDimensionPixelSize(ResStyleable.MartProgressBar_mpb_textSize, DensityUtils.dpToPx(context, 10.0F));
        text = typedArray.getString(ResStyleable.MartProgressBar_mpb_text);
        gravity = typedArray.getInt(ResStyleable.MartProgressBar_mpb_gravity, 2);
        typedArray.recycle();

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        // Right alignment makes the x passed to drawText the label's right end.
        textPaint.setTextAlign(Paint.Align.RIGHT);

        progressPaint = new Paint();
        progressPaint.setColor(foregroundColor);
        progressPaint.setStyle(Paint.Style.FILL);
        progressPaint.setAntiAlias(true);

        backgroundPaint = new Paint();
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setStyle(Paint.Style.FILL);
        backgroundPaint.setAntiAlias(true);
    }

    public void setStock(int stock) {
        this.stock = stock;
        this.invalidate();
    }

    public void setTotal(int total) {
        this.total = total;
        this.invalidate();
    }

    public void setText(String text) {
        this.text = text;
        this.invalidate();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, backgroundPaint);
        // Nothing is filled when total or stock is zero or negative, or when stock exceeds total,
        // so the fill never spills past the bar. For example, width 200, stock 30 and total 120
        // give a 50 px fill, spanning 0 to 50 from the left or 150 to 200 from the right.
        if (total > 0 && stock > 0 && total >= stock) {
            float stockProgress = (float) width * stock / total;
            RectF rect;
            // gravity 1 grows from the left edge, otherwise from the right edge
            if (gravity == 1) {
                rect = new RectF(0, 0, stockProgress, height);
            } else {
                rect = new RectF(width - stockProgress, 0, width, height);
            }
            canvas.drawRoundRect(rect, radius, radius, progressPaint);
        }
        if (!TextUtils.isEmpty(text)) {
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            // The label ends 2 dp before the right edge, whatever the gravity.
            float x = width - DensityUtils.dpToPx(getContext(), 2.0F);
            // Baseline that centres the text vertically: with height 20, ascent -9 and descent 3,
            // the text is 12 tall, its top sits at (20 - 12) / 2 = 4, and the baseline at 4 + 9 =
            // 13.
            float y = (height - (fm.descent - fm.ascent)) / 2 - fm.ascent;
            canvas.drawText(text, x, y, textPaint);
        }
    }
}
