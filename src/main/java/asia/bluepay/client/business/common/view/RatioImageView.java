/*
 * Measures like a normal ImageView, then, if a ratio is set, sets its height from its measured
 * width. setRatioSize and setImageSize turn a pixel size into that ratio.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that keeps a width-to-height ratio: its height follows its width.
 */
public class RatioImageView extends AppCompatImageView {

    // width / height; 0 measures as a plain ImageView
    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * requestLayout makes the new ratio take effect on the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
        requestLayout();
    }

    public void setRatioSize(int width, int height) {
        // A height of 0 or less is ignored, so the old ratio stays and there is no division by
        // zero. 1080 x 540 gives 2.0.
        if (height > 0) {
            setRatio(width / (float) height);
        }
    }

    public void setImageSize(int width, int height) {
        setRatioSize(width, height);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first, so the width is settled from the parent's spec before the height is
        // derived.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (ratio > 0) {
            int width = getMeasuredWidth();
            // The height spec is overridden. A width of 600 with ratio 2.0 gives a height of 300.
            setMeasuredDimension(width, (int) (width / ratio));
        }
    }
}
