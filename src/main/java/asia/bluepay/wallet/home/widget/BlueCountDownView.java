/*
 * Draws an HH:MM:SS countdown as three equal boxes separated by two-dot colons. readAttributes
 * sets the paint and box size once. onMeasure centres the row vertically and fixes the text
 * baseline and colon top, and onDraw lays the parts out left to right. TimerHandler, on the main
 * looper, handles message 100 each second: it formats remainingSeconds, repaints only while
 * isShown, decrements, and posts again. Once the count drops below zero it calls the listener and
 * stops posting.
 */
package asia.bluepay.wallet.home.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import java.lang.ref.WeakReference;

import unnamed.DensityUtils;
import unnamed.FontResourceIds;
import unnamed.StringUtils;
import unnamed.StyleableIds;

/**
 * 蓝色主题的倒计时自定义view
 */
public class BlueCountDownView extends View {

    /**
     * Colon dots are squares of colonSize px; colonPadding is both the gap between a box and its
     * colon and the gap between the two dots.
     */
    public int colonColor;
    public int colonSize;
    public int colonPadding;

    public int textColor;
    public int textSize;
    public Drawable background;
    public Typeface typeface;

    /**
     * Always two-digit strings for values under 100; "00" is also what readAttributes measures to
     * size each box.
     */
    public String hourText = "00";
    public String minuteText = "00";
    public String secondText = "00";

    /**
     * The value shown on the next tick; a negative value means finished.
     */
    public int remainingSeconds;

    public Paint paint;
    public Rect textBounds;

    public int itemWidth;
    public int itemHeight;
    public int textBaseline;
    public int minWidth;
    public int minHeight;
    public int textX;
    public int itemTop;
    public int colonTop;

    /**
     * Gates repainting inside the tick, while counting continues regardless.
     */
    public boolean isShown = true;

    @Nullable
    public OnCountDownListener countDownListener;

    public interface OnCountDownListener{
        void onCountDownFinish();
    }

    public BlueCountDownView(Context context) {
        this(context, null);
    }

    public BlueCountDownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public BlueCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BlueCountDownView, defStyleAttr, -1);
        readAttributes(typedArray);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BlueCountDownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableIds.BlueCountDownView, defStyleAttr, defStyleRes);
        readAttributes(typedArray);
    }

    public final void readAttributes(TypedArray typedArray){
        textColor = typedArray.getColor(StyleableIds.BlueCountDownView_time_text_color, Color.WHITE);
        // Text size uses getDimensionPixelOffset, which truncates, while the other sizes use
        // getDimensionPixelSize, which rounds.
        textSize = typedArray.getDimensionPixelOffset(StyleableIds.BlueCountDownView_time_text_size, DensityUtils.dpToPx(getContext(), 14f));
        background = typedArray.getDrawable(StyleableIds.BlueCountDownView_time_text_bg);
        colonColor = typedArray.getColor(StyleableIds.BlueCountDownView_time_colon_color, Color.BLACK);
        colonSize = typedArray.getDimensionPixelSize(StyleableIds.BlueCountDownView_time_colon_size, DensityUtils.dpToPx(getContext(), 2f));
        colonPadding = typedArray.getDimensionPixelSize(StyleableIds.BlueCountDownView_time_colon_padding, DensityUtils.dpToPx(getContext(), 3f));
        minWidth = typedArray.getDimensionPixelSize(StyleableIds.BlueCountDownView_time_text_bg_minWidth, DensityUtils.dpToPx(getContext(), 16f));
        minHeight = typedArray.getDimensionPixelSize(StyleableIds.BlueCountDownView_time_text_bg_minHeight, DensityUtils.dpToPx(getContext(), 16f));

        int fontStyle = typedArray.getResourceId(StyleableIds.BlueCountDownView_time_font_style, FontResourceIds.roboto_regular);
        typeface = ResourcesCompat.getFont(getContext(), fontStyle);
        // The TypedArray is recycled before the paint is built, so all attribute reads must come
        // before this line.
        typedArray.recycle();

        paint = new Paint();
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        if (typeface != null){
            paint.setTypeface(typeface);
        }
        textBounds = new Rect();
        // Box width is fixed here from the bounds of "00"; hour values of 100 or more produce
        // three digits drawn wider than the box.
        paint.getTextBounds(hourText, 0, hourText.length(), textBounds);

        // E.g. "00" bounds 16 px wide at 2x density: 16 + 8 = 24, below a 32 px minWidth, so
        // itemWidth is 32.
        itemWidth = Math.max(textBounds.width() + DensityUtils.dpToPx(getContext(), 4f), minWidth);
        itemHeight = (int) Math.max(paint.descent() - paint.ascent(),   minHeight);

        // Centres the text horizontally in a box: (32 - 16 - 0.5) / 2 = 7.75, truncated to 7.
        textX = (int) ((itemWidth - textBounds.width() - 0.5f) / 2);

        //绑定主线程，确保和view更新在同一个线程中
        timerHandler = new TimerHandler(Looper.getMainLooper(), this);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        isShown = getVisibility() == VISIBLE;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching stops repaints, but ticks are cancelled only when the activity is finishing,
        // so the count stays current if the view comes back.
        isShown = false;
        if (getContext() == null){
            cancelTimer();
        }else if (getContext() instanceof Activity && ((Activity) getContext()).isFinishing()){
            cancelTimer();
        }
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // This callback also fires for ancestor visibility changes, so both the changed view and
        // this view must be VISIBLE.
        isShown = visibility == VISIBLE && getVisibility() == VISIBLE;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left, top, right, bottom;

        //绘制小时部分
        if (background != null){
            left = 0;
            top = itemTop;
            right = itemWidth;
            bottom = top + itemHeight;
            background.setBounds(left, top, right, bottom);
            background.draw(canvas);
        }
        // One paint serves both text and dots, so its colour is reset before every segment.
        paint.setColor(textColor);
        canvas.drawText(hourText, textX, textBaseline, paint);

        paint.setColor(colonColor);
        left = itemWidth + colonPadding;
        top = colonTop;
        right = left + colonSize;
        bottom = top + colonSize;
        //绘制冒号圆点
        canvas.drawRect(left, top, right, bottom, paint);

        //绘制冒号第二个圆点
        top = colonTop + colonSize + colonPadding;
        bottom = top + colonSize;
        canvas.drawRect(left, top, right, bottom, paint);

        //绘制分钟部分
        left = itemWidth + colonSize + colonPadding * 2;
        right = left + itemWidth;
        if (background != null){
            top = itemTop;
            bottom = top + itemHeight;
            background.setBounds(left, top, right, bottom);
            background.draw(canvas);
        }
        paint.setColor(textColor);
        // textX is relative to a box, so each box's left edge is added.
        canvas.drawText(minuteText, textX + left, textBaseline, paint);

        paint.setColor(colonColor);
        left = itemWidth * 2 + colonPadding * 2 + colonSize + colonPadding;
        top = colonTop;
        right = left + colonSize;
        bottom = colonTop + colonSize;
        //绘制冒号圆点
        canvas.drawRect(left, top, right, bottom, paint);

        //绘制冒号第二个圆点
        top = colonTop + colonSize + colonPadding;
        bottom = top + colonSize;
        canvas.drawRect(left, top, right, bottom, paint);

        //绘制秒钟部分
        left = itemWidth * 2 + (colonPadding * 2 + colonSize) * 2;
        right = left + itemWidth;
        if (background != null){
            top = itemTop;
            bottom = top + itemHeight;
            background.setBounds(left, top, right, bottom);
            background.draw(canvas);
        }
        paint.setColor(textColor);
        canvas.drawText(secondText, textX + left, textBaseline, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // EXACTLY can only enlarge the view, never shrink it below content size; extra width stays
        // empty on the right because drawing starts at x 0; other modes get the content size.
        int width = itemWidth * 3 + (colonPadding * 2 + colonSize) * 2;
        int height = itemHeight;
        if (modeWidth == MeasureSpec.EXACTLY){
            width = Math.max(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        if (modeHeight == MeasureSpec.EXACTLY){
            height = Math.max(height, MeasureSpec.getSize(heightMeasureSpec));
        }
        // Centres the boxes vertically, e.g. height 40 and itemHeight 32 give itemTop 4; a
        // negative result is clamped to 0.
        itemTop = (height - itemHeight) / 2;
        if (itemTop < 0){
            itemTop = 0;
        }
        // ascent is negative, so subtracting it puts the baseline below itemTop by the font's
        // ascent.
        textBaseline = (int) (itemTop - paint.ascent());
        // Centres two dots plus their gap in the box, e.g. (32 - 4*2 - 6) / 2 = 9, so colonTop =
        // itemTop + 9.
        colonTop = itemTop + (itemHeight - colonSize * 2 - colonPadding) / 2;
        setMeasuredDimension(width, height);
    }

    public void setOnCountDownListener(OnCountDownListener listener){
        this.countDownListener = listener;
    }

    public Handler timerHandler;

    public static class TimerHandler extends Handler{
        /**
         * A weak reference, so queued tick messages do not keep a discarded view alive; a cleared
         * reference ends the ticking.
         */
        public WeakReference<BlueCountDownView> viewRef;
        public TimerHandler(@NonNull Looper looper, BlueCountDownView view) {
            super(looper);
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100){
                if (viewRef == null || viewRef.get() == null){
                    return;
                }
                BlueCountDownView thiz = viewRef.get();
                int time = thiz.remainingSeconds;
                // Also reached when remainingSeconds starts negative; no further message is
                // posted, so the listener fires once per run.
                if (time < 0){
                    if (thiz.countDownListener != null){
                        thiz.countDownListener.onCountDownFinish();
                    }
                }else{
                    // Hidden ticks still decrement, so the display catches up on the first visible
                    // tick.
                    if (thiz.isShown){
                        time = thiz.remainingSeconds;
                        // E.g. 3725 seconds gives 1 h, 2 min, 5 s, shown as "01", "02", "05".
                        int hour = time / 3600;
                        int minute = (time % 3600) / 60;
                        int second = time % 60;
                        String strHour = hour >= 10 ? String.valueOf(hour) : StringUtils.concat("0", hour);
                        String strMinute = minute >= 10 ? String.valueOf(minute) : StringUtils.concat("0", minute);
                        String strSecond = second >= 10 ? String.valueOf(second) : StringUtils.concat("0", second);
                        thiz.hourText = strHour;
                        thiz.minuteText = strMinute;
                        thiz.secondText = strSecond;
                        thiz.invalidate();
                    }
                    // A run starting at 2 shows 00:00:02, 01 and 00, then fires the listener on
                    // the fourth tick, about 3 seconds after the first.
                    --thiz.remainingSeconds;
                    sendEmptyMessageDelayed(100, 1000);
                }
            }
        }
    }

    /**
     * Sizes and the paint are not recomputed; onDraw picks up the new colours and background on
     * the next draw, which this method does not request.
     */
    public void applyStyle(@DrawableRes int background, @ColorRes int textColor, @ColorRes int colonColor){
        this.background = ContextCompat.getDrawable(getContext(), background);
        this.textColor = ContextCompat.getColor(getContext(), textColor);
        this.colonColor = ContextCompat.getColor(getContext(), colonColor);
    }

    /**
     * Only drops pending ticks and keeps remainingSeconds; counting resumes only if message 100 is
     * posted again.
     */
    public void cancelTimer(){
        timerHandler.removeMessages(100);
    }

}
