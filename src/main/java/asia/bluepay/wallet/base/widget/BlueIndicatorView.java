/*
 * Draws a row of circle or square page indicators, one per page, with the selected one in its own
 * color. The constructors read size, gap, colors and shape from attributes. onMeasure sizes the
 * row and computes offsetX and offsetY to center it, and onDraw positions every indicator from
 * those offsets. setIndicatorNum must come before setSelectIndex will accept a position, and
 * setUpViewPager2 forwards page selections to setSelectIndex. With a count of one or fewer the
 * view is hidden, measured as zero and draws nothing.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.viewpager2.widget.ViewPager2;

import unnamed.DensityUtils;
import unnamed.StyleableRes;

public class BlueIndicatorView extends View {
    public Paint paint;
    public int indicatorRadius;
    public int padding;
    public int selectedColor;
    public int normalColor;
    public int indicatorNum;
    public int selectIndex;

    public int indicatorShape;

    /**
     * Counts at or below this threshold hide the view, so a single page shows no indicator.
     */
    public int minIndicatorNum = 1;

    public int offsetX;
    public int offsetY;

    public BlueIndicatorView(Context context) {
        this(context, null);
    }

    public BlueIndicatorView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlueIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.BlueIndicatorView, defStyleAttr, 0);
        applyAttributes(ta);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BlueIndicatorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableRes.BlueIndicatorView, defStyleAttr, defStyleRes);
        applyAttributes(ta);
    }

    public final void applyAttributes(TypedArray ta) {
        // The fallback 7 is raw pixels, while the padding fallback is converted from 10dp.
        indicatorRadius = ta.getDimensionPixelSize(StyleableRes.BlueIndicatorView_indicator_radius, 7);
        normalColor = ta.getColor(StyleableRes.BlueIndicatorView_indicator_color_normal, Color.parseColor("#7FFFFFFF"));
        selectedColor = ta.getColor(StyleableRes.BlueIndicatorView_indicator_color_selected, 0xFFFFFFFF);
        padding = ta.getDimensionPixelOffset(StyleableRes.BlueIndicatorView_indicator_padding, DensityUtils.dp2px(getContext(), 10.0F));

        TypedValue outValue = new TypedValue();

        // getValue reports whether the attribute was set at all; its raw data becomes the shape
        // code, and 1 is used when it is absent.
        if(ta.getValue(StyleableRes.BlueIndicatorView_indicator_shape, outValue)) {
            indicatorShape = outValue.data;
        } else {
            indicatorShape = 1;
        }



        // All values have been copied into fields by now, so the TypedArray is not read after
        // recycling.
        ta.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(indicatorNum <= minIndicatorNum) {
            return;
        }
        paint.setColor(normalColor);

        // Indicator i starts at offsetX plus i diameters and i gaps; with offsetX 49, radius 7 and
        // padding 30, the circle centers fall at x 56, 100 and 144.
        for(int i=0;i<indicatorNum;i++) {

            paint.setColor(i == selectIndex ? selectedColor : normalColor);

            // shape 2 draws squares, anything else draws circles
            if(indicatorShape == 2) {
                canvas.drawRect(offsetX + 2*i*indicatorRadius + i*padding, offsetY, offsetX + 2 * i * indicatorRadius + i * padding + indicatorRadius * 2, offsetY + indicatorRadius*2, paint);
            } else {
                canvas.drawCircle(offsetX + (1 + i * 2) * indicatorRadius + i * padding, offsetY + indicatorRadius, indicatorRadius, paint);
            }

        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (indicatorNum <= minIndicatorNum) {
            setMeasuredDimension(MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.EXACTLY));
            return;
        }
        // The natural width is every diameter plus the gaps between them, so 3 indicators of
        // radius 7 with padding 30 give 42 + 60 = 102 pixels and a height of 14.
        int w = indicatorNum * indicatorRadius * 2 + (indicatorNum - 1) * padding;
        int h = indicatorRadius * 2;

        // center the indicators inside an exact size
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            w = Math.max(w, MeasureSpec.getSize(widthMeasureSpec));
            // Half the leftover space goes on the left, so an exact width of 200 against a
            // 102-pixel row gives offsetX 49; an exact width narrower than the row is replaced by
            // the row width.
            offsetX = (w - (indicatorNum * indicatorRadius * 2 + (indicatorNum - 1) * padding)) / 2;
            offsetX = offsetX > 0 ? offsetX : 0;
        }
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            h = Math.max(h, MeasureSpec.getSize(heightMeasureSpec));
            offsetY = (h - (indicatorRadius * 2)) / 2;
            offsetY = offsetY > 0 ? offsetY : 0;
        }
        // For non-exact specs the natural size is used and the offsets keep their previous values,
        // which are 0 until an exact spec has been seen.
        setMeasuredDimension(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));

    }


    public void setIndicatorNum(int indicatorNum) {
        // Visibility is updated on every call, but requestLayout runs only when the count changes,
        // so that onMeasure recomputes the width and offsets.
        setVisibility(indicatorNum > minIndicatorNum ? VISIBLE : GONE);
        if (this.indicatorNum != indicatorNum) {
            this.indicatorNum = indicatorNum;
            requestLayout();
        }
    }

    public void setSelectIndex(int selectIndex) {
        // Positions outside 0 to indicatorNum - 1 are ignored, so the count has to be set first;
        // if the count later drops to or below the kept index, no indicator is drawn as selected.
        if(selectIndex>=0 && selectIndex<indicatorNum) {
            this.selectIndex = selectIndex;
            postInvalidate();
        }
    }

    public void setUpViewPager2(ViewPager2 viewPager2) {
        if (viewPager2==null) {
            return;
        }

        // Only page selection is forwarded; the pager does not supply the count, which still has
        // to be set through setIndicatorNum.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                setSelectIndex(position);
            }
        });
    }

}
