/*
 * Draws a vertical wheel of strings that the user drags up or down; the selected string is
 * centered and its neighbours shrink and fade with distance. Dragging changes a shared offset and
 * rotates the item list in place, so selectedIndex stays put while the content cycles. On release,
 * a ScrollTask on a Timer posts a message every 10 ms to ScrollHandler, which eases offset back to
 * zero and then reports the centered string through OnSelectListener. Nothing is drawn until
 * onMeasure has run, because the text sizes come from the view height.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PickerView extends View {
    public static final String TAG = "PickerView";

    /**
     * The number of pixels offset moves toward zero on each 10 ms tick of the settle animation.
     */
    public static final float SPEED = 2;//滚动速度

    public List<String> items;//滚动文本
    public int selectedIndex;//选择项

    public float maxTextSize = 80;//最大文字大小
    public float itemSize = 40;//文字大小

    public Paint paint;

    public float maxAlpha = 255;//最大透明度
    public float minAlpha = 120;//最小透明度
    public int viewWidth;//控件宽度
    public int viewHeight;//控件高度
    /**
     * The spacing between item centers is MARGIN_ALPHA times itemSize.
     */
    public final static float MARGIN_ALPHA = 2.8f;//文字间距系数

    /**
     * This value has no alpha bits, but onDraw and drawItem set the paint's alpha before every
     * drawText.
     */
    public int textColor = 0x333333;//文字颜色
    public float lastY;//手接触屏幕位置
    /**
     * The vertical displacement of all items from their resting position; positive values move
     * them down.
     */
    public float offset = 0;//位移
    public Timer timer;
    public ScrollTask scrollTask;
    public boolean measured = false;

    public Handler handler = new ScrollHandler(this);

    /**
     * Holds the view only through a weak reference, so ticks that arrive after the view has been
     * collected are dropped.
     */
    public static class ScrollHandler extends Handler {
        public WeakReference<PickerView> viewRef;
        public ScrollHandler(PickerView view) {
            this.viewRef = new WeakReference<PickerView>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            final PickerView pickerView = viewRef.get();
            if (pickerView == null) {
                return;
            }

            // Each tick moves offset 2 pixels toward zero; once it is under 2 it snaps to zero.
            // For example, 7 goes to 5, 3, 1, then 0. At that point the task is cancelled, and
            // onSelect fires only if a task was still active, so it fires once per settle.
            if (Math.abs(pickerView.offset) < SPEED) {
                pickerView.offset = 0;
                if (pickerView.scrollTask != null) {
                    pickerView.scrollTask.cancel();
                    pickerView.scrollTask = null;
                    if (pickerView.selectListener != null) {
                        pickerView.selectListener.onSelect(pickerView.items.get(pickerView.selectedIndex));
                    }
                }
            } else {
                pickerView.offset = pickerView.offset - pickerView.offset / Math.abs(pickerView.offset) * SPEED; // resist
            }

            pickerView.invalidate();
        }
    }

    public class ScrollTask extends TimerTask {
        @Override
        public void run() {
            // The task runs on the Timer thread and only posts a message, so offset and invalidate
            // are changed on the handler's thread.
            if (handler != null) {
                handler.sendMessage(handler.obtainMessage());
            }

        }
    }

    public OnSelectListener selectListener;

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
    }

    public PickerView(Context context) {
        super(context);
        init();
    }

    public PickerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public final void init() {
        timer = new Timer();
        items = new ArrayList<String>();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(textColor);
    }

    public final void moveTailToHead() {
        String tail = items.get(items.size() - 1);
        items.remove(items.size() - 1);
        items.add(0, tail);
    }

    private void moveHeadToTail() {
        String head = items.get(0);
        items.remove(0);
        items.add(head);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (!measured) {
            return;
        }

        // calcScale gives 1 at the center and 0 at a quarter of the height or more. For example,
        // with height 400 and offset 50 the scale is 1 - 0.5² = 0.75, giving a text size of 32 +
        // 48 × 0.75 = 68 and an alpha of 120 + 135 × 0.75 = 221.
        float scale = calcScale(viewHeight / 4.0f, offset);
        float text_size = itemSize + (maxTextSize - itemSize) * scale;

        paint.setTextSize(text_size);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + offset);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centers the glyph box vertically
        // on y, rather than putting the baseline there.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex), x, baseline, paint);

        // These loops draw every item above and below the selected one; drawItem's scale drops to
        // zero for far items, so they are drawn at the minimum size and alpha.
        for (int k = 1; (selectedIndex - k) >= 0; k++) {
            drawItem(canvas, k, -1);
        }
        for (int k = 1; (selectedIndex + k) < items.size(); k++) {
            drawItem(canvas, k, 1);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // With a height of 400, maxTextSize is 80 and itemSize is 32, which makes the item spacing
        // 89.6.
        maxTextSize = viewHeight / 5.0f;
        itemSize = maxTextSize / 2.5f;
        measured = true;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer is only null after a detach. If a scroll was still pending then, a fresh task
        // restarts the settle so offset still returns to zero.
        if (timer == null) {
            timer = new Timer();
            if (scrollTask != null) {
                scrollTask = new ScrollTask();
                timer.schedule(scrollTask, 0, 10);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            // Cancelling the Timer discards its scheduled tasks, and nulling it lets the next
            // attach create a new one.
            timer.cancel();
            timer = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops any settle in progress, so the wheel follows the finger from
                // its current offset.
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                offset += (event.getY() - lastY);
                // Once the drag passes half the spacing, the list is rotated one step and one full
                // spacing is taken off offset, so the picture stays continuous. For example, with
                // itemSize 32 the threshold is 44.8, and an offset of 50 becomes -39.6 with the
                // previous upper neighbour now at selectedIndex. At most one rotation happens per
                // move event.
                if (offset > itemSize * MARGIN_ALPHA / 2) {
                    moveTailToHead();
                    offset = offset - itemSize * MARGIN_ALPHA;
                } else if (offset < -itemSize * MARGIN_ALPHA / 2) {
                    moveHeadToTail();
                    offset = offset + itemSize * MARGIN_ALPHA;
                }

                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release with practically no offset skips the animation, and so does not call
                // onSelect.
                if (Math.abs(offset) < 0.0001) {
                    offset = 0;
                } else {
                    if (scrollTask != null) {
                        scrollTask.cancel();
                        scrollTask = null;
                    }
                    scrollTask = new ScrollTask();
                    // The first tick runs at once and the rest follow every 10 ms.
                    timer.schedule(scrollTask, 0, 10);
                }
                break;
            default:
                break;
        }
        return true;
    }

    public void setData(List<String> datas) {
        // The list is kept by reference, so later rotations reorder the caller's list in place.
        // The selection starts at the middle: index 2 for both 4 and 5 items.
        items = datas;
        selectedIndex = datas.size() / 2;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        // Rotates the list until the chosen item sits at size/2. For example, with 5 items and
        // selected 4, distance is -2, so the head moves to the tail twice and the item goes from 4
        // to 3 to 2.
        int distance = items.size() / 2 - selectedIndex;
        if (distance < 0) {
            for (int k = 0; k < -distance; k++) {
                moveHeadToTail();
                selectedIndex--;
            }
        } else if (distance > 0) {
            for (int k = 0; k < distance; k++) {
                moveTailToHead();
                selectedIndex++;
            }
        }
        invalidate();
    }

    public void setSelected(String selected) {
        for (int k = 0; k < items.size(); k++) {
            // Each matching index is passed to setSelected(int), which rotates the list, so the
            // scan continues over the rotated order. Meeting the centered match again gives a
            // distance of 0 and changes nothing.
            if (items.get(k).equals(selected)) {
                setSelected(k);
            }
        }
    }

    public final void drawItem(Canvas canvas, int item, int direction) {
        // f_pos is the item's distance from the center. For example, with itemSize 32, item 1,
        // direction -1 and offset 0, it is 89.6, so y is 200 - 89.6 = 110.4 and the scale is 1 -
        // 0.896² ≈ 0.20.
        float f_pos = MARGIN_ALPHA * itemSize * item + direction * offset;
        float scale = calcScale(viewHeight / 4.0f, f_pos);
        float text_size = itemSize + (maxTextSize - itemSize) * scale;

        paint.setTextSize(text_size);
        paint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * scale));

        float y = (float) (viewHeight / 2.0 + direction * f_pos);
        Paint.FontMetricsInt fmi = paint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(items.get(selectedIndex + direction * item), (float) (viewWidth / 2.0), baseline, paint);
    }

    public final float calcScale(float base, float x) {
        // The scale follows a downward parabola that is symmetric in x, and values past base are
        // clamped to 0 instead of going negative.
        float s = (float) (1 - Math.pow(x / base, 2));
        s = s < 0 ? 0 : s;
        return s;
    }
}
