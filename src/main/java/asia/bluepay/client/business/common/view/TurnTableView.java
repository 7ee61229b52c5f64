/*
 * Draws a prize wheel on a SurfaceView from a drawing thread that surfaceCreated starts and
 * surfaceDestroyed stops and joins. Each frame, run draws the background, then one coloured pie
 * slice per prize with its name along the rim. It then advances rotation by spinSpeed, lowers
 * spinSpeed by friction while decelerating, and calls checkSelectedPrize. Once the wheel has
 * stopped and awaitingResult is set, the chosen index goes through the Handler to prizeListener.
 * Before the surface is created, holder, prizes and prizeCount must be set, because run reads the
 * holder field, not the callback argument.
 */
package asia.bluepay.client.business.common.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.mission.turntable.TurnTableActivity;
import asia.bluepay.client.business.module.mission.turntable.TurnTablePrizeInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import unnamed.BlueLog;
import unnamed.PrizeCallback;

/**
 * 转盘
 */
public class TurnTableView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    /**
     * Message code that checkSelectedPrize sends and TurnTableHandler dispatches on.
     */
    private static final int MSG_SHOW_PRIZE = 0;
    public SurfaceHolder holder;
    public Canvas canvas;
    public Thread thread;
    public ArrayList<TurnTablePrizeInfo> prizes;//奖品备选

    /**
     * Degrees added to rotation per frame; at 45 ms a frame, a speed of 10 is about 222 degrees
     * per second.
     */
    public double spinSpeed;//旋转速度

    /**
     * Subtracted once per frame only while decelerating: a speed of 10 stops after 50 frames,
     * about 2.25 s.
     */
    public double friction = 0.2;//摩擦系数

    /**
     * Indexed by slice number, so prizeCount must not exceed these six entries.
     */
    public int sliceColors[] = {0xfff15a29,0xff39b54a,0xfff9ed32,0xfff15a29,0xff39b54a,0xfff9ed32};
    public float strokeWidth = 5;

    /**
     * Field initialisers run after the super constructor, so getResources is already usable here.
     */
    public Bitmap backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.turntable_bg);
    public Bitmap circleBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.turntable_circle_bg);
    public int textColor = 0xFFFFFFFF;//文字 颜色


    public int prizeCount;//备选奖励 数量
    public int spinStep = 2;//转速
    /**
     * Minimum frame period; run sleeps only for what drawing left unused.
     */
    public int frameIntervalMs = 45;

    public Paint arcPaint;
    public Paint textPaint;
    public RectF arcBounds = new RectF();

    public float textSize;

    /**
     * Side of the square from onMeasure minus horizontal padding; it sizes arcBounds and the text
     * offsets.
     */
    public int diameter;//圆盘直径 长宽固定相等

    /**
     * Written by the drawing thread each frame; volatile so other threads see the latest angle.
     */
    public volatile float rotation = 0;

    public Handler handler;

    /**
     * When set and the wheel has stopped, checkSelectedPrize reports one result and clears it.
     */
    public boolean awaitingResult;
    /**
     * Loop condition of run; volatile so the UI thread's write in surfaceDestroyed reaches the
     * drawing thread.
     */
    public volatile boolean running;

    public boolean decelerating;


    public PrizeCallback prizeListener;

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = getMeasuredWidth();
        int heightSize = getMeasuredHeight();
        int size = Math.min(widthSize, heightSize);
        diameter = size - getPaddingLeft() - getPaddingRight();
        int center = size / 2;
        setMeasuredDimension(size, size);
        BlueLog.info("@@@ onMeasure @@@");
    }


    public TurnTableView(TurnTableActivity activity) {
        super(activity, null);
        BlueLog.info("@@@ TurnTableView() @@@");
        // The Handler binds to the looper of the thread building the view, so prize results reach
        // the listener there, off the drawing thread.
        handler = new TurnTableHandler( this);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
    }

    public final void drawBackground(){
        // Both bitmaps are stretched to the full view and redrawn every frame, under the slices.
        canvas.drawBitmap(backgroundBitmap, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), null);
        canvas.drawBitmap(circleBitmap, null, new Rect(0, 0, getMeasuredWidth(), getMeasuredHeight()), null);
    }

    @Override
    public void run() {
        BlueLog.info("@@@ thread run @@@");
        while (running) {
            long drawStart = System.currentTimeMillis();
            try {
                canvas = holder.lockCanvas();
                // Without a canvas this frame is skipped, but the frame delay still applies
                if (canvas != null) {
                    drawBackground();
                    float startAngle = this.rotation;
                    // Integer division is exact for every count from 1 to 6; prizeCount must be
                    // positive.
                    float eachAngle = 360 / prizeCount;
                    for (int i = 0; i < prizeCount; i++) {
                        arcPaint.setColor(sliceColors[i]);
                        arcPaint.setStyle(Paint.Style.FILL);
                        arcPaint.setStrokeWidth(strokeWidth);
                        canvas.drawArc(arcBounds, startAngle, eachAngle, true, arcPaint);
                        drawPrizeText(startAngle, eachAngle, prizes.get(i).prize_name);
                        startAngle += eachAngle;
                    }

                    // Rotation grows without bound; checkSelectedPrize reduces it modulo 360.
                    this.rotation = (float) (rotation + spinSpeed);
                    if (decelerating) {
                        spinSpeed -= friction;
                    }
                    // Clamping stops an overshoot below zero from turning the wheel backward and
                    // lets the exact spinSpeed == 0 test in checkSelectedPrize succeed.
                    if (spinSpeed <= 0) {
                        spinSpeed = 0;
                        decelerating = false;
                    }

                    checkSelectedPrize(rotation);
                }
            } catch (Exception e) {
                // A failed frame is logged and the loop continues; finally still posts the locked
                // canvas.
                e.printStackTrace();
            } finally {
                if (canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }

            long drawSpent = System.currentTimeMillis() - drawStart;
            try {
                // For example, a 15 ms draw sleeps 30 ms, while a draw over 45 ms starts the next
                // frame at once.
                if (drawSpent < frameIntervalMs)
                    Thread.sleep(frameIntervalMs - drawSpent);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        BlueLog.info("@@@ surfaceChanged @@@");
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);

        // Built here, after measuring, so diameter is known; the left padding serves as both x and
        // y offset.
        arcBounds = new RectF(getPaddingLeft(), getPaddingLeft(), getPaddingLeft() + diameter,
                getPaddingLeft() + diameter);
        running = true;
        thread = new Thread(this);
        thread.start();
        BlueLog.info("@@@ surfaceCreated thread start @@@");
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The thread is joined, so it has ended before the surface goes away.
        running = false;
        try {
            thread.join();
        } catch (InterruptedException e) {
            // Restores the interrupt flag that catching InterruptedException cleared.
            Thread.currentThread().interrupt();
        }
        BlueLog.info("@@@ surfaceDestroyed @@@");
    }


    /**
     * 检测当前命中的奖品
     *
     * @param rotation 当前滚轮旋转的角度 一周360度
     */
    public void checkSelectedPrize(float rotation) {
        // Shifts by a quarter turn, then reduces to below 360 for non-negative rotation. With six
        // prizes and a first match ending the loop, rotate 250 skips i=0 (min 300) and matches i=1
        // (min 240). A value matching no range reports nothing and leaves awaitingResult set.
        float rotate = (float) ((rotation + 90) % 360.00);

        for (int i = 0; i < prizeCount; i++) {
            float min = 360 - (i + 1) * (360 / prizeCount);
            float max = min + 360 - i * (360 / prizeCount);

            if (rotate > min && rotate < max) {
                if (awaitingResult && spinSpeed == 0) {
                    BlueLog.info(prizes.get(i).prize_name);
                    // The index goes as an Integer in obj, so the listener runs on the handler's
                    // thread, not the drawing thread.
                    Message.obtain(handler, MSG_SHOW_PRIZE, i).sendToTarget();
                    // Cleared so a stopped wheel, checked again every frame, reports only once.
                    awaitingResult = false;
                }
                break;
            }
        }
    }


    /**
     * 每个扇区画文字
     */
    public final void drawPrizeText(float startAngle, float eachAngle, String text) {
        Path path = new Path();
        path.addArc(arcBounds, startAngle, eachAngle);

        float textWidth = textPaint.measureText(text);
        // Centres the text in the slice's arc length pi*d/n: d=1040, n=6 gives about 272 minus
        // half the text width.
        float hOffset = (float) (diameter * Math.PI / prizeCount / 2 - textWidth / 2);
        // Integer division: 1040 gives 173 px, moving the text inward from the rim of the
        // clockwise arc.
        float vOffset = diameter / 2 / 3;
        canvas.drawTextOnPath(text, path, hOffset, vOffset, textPaint);
    }


    /**
     * Holds the view weakly, so queued messages do not keep it alive; if it was collected, the
     * message is dropped.
     */
    public static class TurnTableHandler extends Handler {
        public WeakReference<TurnTableView> turnTableRef;

        public TurnTableHandler(TurnTableView turnTableWeakReference) {
            turnTableRef = new WeakReference<>(turnTableWeakReference);
        }

        @Override
        public void handleMessage(Message msg) {
            TurnTableView turnTable = turnTableRef.get();
            if (turnTable == null) {
                return;
            }
            switch (msg.what) {
                case MSG_SHOW_PRIZE:
                    int prizeIndex = (int) msg.obj;
                    if (turnTable.prizeListener != null) {
                        turnTable.prizeListener.onPrizeSelected(prizeIndex);
                    }
                    break;
            }
        }
    }

}
