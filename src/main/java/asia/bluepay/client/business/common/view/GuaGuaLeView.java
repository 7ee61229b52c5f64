/*
 * Draws a scratch-off cover over whatever lies beneath the view. A cover Drawable, with optional
 * centred text, is rendered once into an offscreen ARGB bitmap, and each finger move draws the
 * stroke path onto that bitmap with a clearing paint, making those pixels transparent. Lifting the
 * finger starts a background thread that counts transparent pixels. When their share passes
 * revealThreshold, the thread sets revealed and requests a redraw, after which onDraw stops
 * drawing the cover. The bitmap and canvas that prepareBitmap creates lazily from the view's size
 * are shared by onDraw, onTouchEvent and the counting thread.
 */
package asia.bluepay.client.business.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.DensityUtils;
import unnamed.PasswordStyleable;

/**
 * 刮刮乐控件
 * <p/>
 * 覆盖层Drawable上可绘制居中文字，手指划过的路径会被清除；
 * 清除的像素百分比超过阈值(默认50)后整个覆盖层消失。
 * 画笔宽度默认40dp，文字大小默认18dp。
 */
public class GuaGuaLeView extends View {

    public Paint paint;        // 绘图画笔
    public Canvas canvas;      // 绘图画布（内存）

    public Bitmap bitmap;      // 覆盖层位图,显示在布局中
    public Path path;          // 划痕路径
    public float lastX;        // 记录上一个点的x坐标
    public float lastY;        // 记录上一个点的y坐标
    public float strokeWidth;  // 画笔宽度

    public int textColor;      // 字体颜色
    public int textSize;
    public String text;        // 绘制的内容

    public Drawable coverDrawable; // 该Drawable将被绘制到遮罩层上

    public ScratchCalculator scratchTask = null;
    public volatile boolean revealed = false;
    public int revealThreshold = 50;   // 百分比像素达到清除阈值


    public GuaGuaLeView(Context context) {
        this(context, null);
    }

    public GuaGuaLeView(Context context, AttributeSet attrs) {
        super(context, attrs);

        //Retrieve the various variables from the XML, or set to default
        TypedArray ta = context.obtainStyledAttributes(attrs, PasswordStyleable.GuaGuaLeView);
        coverDrawable = ta.getDrawable(1);
        strokeWidth = ta.getDimensionPixelSize(5, DensityUtils.dp2px(context, 40));
        text = ta.getString(2);
        textColor = ta.getColor(3, 0xffa5afbb);
        textSize = ta.getDimensionPixelSize(4, DensityUtils.dp2px(context, 18));
        revealThreshold = ta.getInt(0, 50);
        ta.recycle();

        // 初始化画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        // Stroke style with round joins and caps turns each path into a thick band with rounded
        // ends and corners.
        paint.setStyle(Paint.Style.STROKE);             //设置非填充
        paint.setFilterBitmap(true);                    //设置位图过滤
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);

        //This is the paint that will actually handle the "scratch off" -> PorterDuff.Mode.CLEAR
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    //设置覆盖层和要绘制的文本。
    public final void prepareBitmap() {
        // The bitmap is built only once and reused afterwards, so strokes already cleared stay
        // cleared across redraws.
        if ((canvas == null)) {
            // 创建覆盖层位图后，与画布绑定方便直接在该画布上绘图(划痕效果)
            bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            canvas = new Canvas(bitmap);
            // The Drawable's bounds were set in onSizeChanged, so it fills the whole bitmap.
            coverDrawable.draw(canvas);

            if (!TextUtils.isEmpty(text)) {
                //画布绘制文字，居中显示
                Rect rect = new Rect(0, 0, getWidth(), getHeight());
                Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
                p.setTextSize(textSize);
                p.setColor(textColor);
                Paint.FontMetricsInt fmi = p.getFontMetricsInt();
                // ascent is negative
                int textAscent = (rect.bottom + rect.top - fmi.bottom - fmi.top) / 2;
                p.setTextAlign(Paint.Align.CENTER);
                canvas.drawText(text, rect.centerX(), textAscent, p);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //已刮开则不再绘制覆盖层
        if (revealed) {
            return;
        }
        // With no cover Drawable, nothing is drawn beyond the default view content.
        if (coverDrawable != null) {
            //准备绘制的位图
            prepareBitmap();
            canvas.drawBitmap(bitmap, 0, 0, null);  //在左上角绘制覆盖层位图
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (coverDrawable != null) {
            // Keeps the Drawable sized to the view so prepareBitmap draws it edge to edge.
            coverDrawable.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (coverDrawable == null) {
            return false;  // 未设置覆盖Drawable时不处理触摸事件
        }
        // Masking removes the pointer index, so secondary-pointer actions fall to the default
        // branch.
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        float x = event.getX();
        float y = event.getY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // 记录触摸点的坐标
                lastX = x;
                lastY = y;
                // The path is created on the first touch and reused afterwards.
                if (path == null) {
                    path = new Path();
                }
                path.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // 划痕路径
                path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                prepareBitmap();    // 准备要绘制的位图
                // The whole path since the last down is redrawn on each move; clearing pixels that
                // are already clear changes nothing.
                canvas.drawPath(path, paint);  // 创建过程就是不停的绘制新的路径
                invalidate();   // 界面刷新,重新绘制
                // 更新位置
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                //重置路径
                path.reset();
                // A count still running from an earlier gesture is told to stop, and a fresh one
                // starts on a new thread.
                if (scratchTask != null) {
                    scratchTask.cancelled = true;
                }
                scratchTask = new ScratchCalculator();
                new Thread(scratchTask).start();
                break;
            default:
                break;
        }
        // Returning true claims the gesture so move and up events keep arriving.
        return true;
    }

    //计算刮开面积
    public class ScratchCalculator implements Runnable {
        /**
         * Checked inside both loops, so a cancelled count stops within one pixel.
         */
        public volatile boolean cancelled = false;
        public int pixels[];

        /**
         * Copies all pixels and counts those exactly equal to Color.TRANSPARENT, scanning column
         * by column.
         */
        public void run() {
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            float fPixels = w * h;
            int pixels[] = this.pixels = new int[w * h];  // 存储所有像素的数组，更快
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);  // 将位图像素保存到该数组中
            float cleared = 0;
            int c;
            for (int x = 0; x < w; x++) {
                if (cancelled) {
                    return;
                }
                for (int y = 0; y < h; y++) {
                    if (cancelled) {
                        return;
                    }
                    c = pixels[x + y * w];
                    if (c == Color.TRANSPARENT) {
                        cleared++;
                    }
                }
            }
            if (fPixels > 0 && cleared > 0) {
                // 清除比例超过阈值时只触发一次
                int percent = (int) (100F * cleared / fPixels);
                if (percent > revealThreshold && !revealed) {
                    revealed = true;
                    // postInvalidate is used because this runs off the UI thread.
                    postInvalidate();
                }
            }
        }
    }
}
