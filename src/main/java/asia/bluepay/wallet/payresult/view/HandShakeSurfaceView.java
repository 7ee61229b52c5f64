/*
 * Plays a looping frame animation on a transparent surface. surfaceCreated starts a render thread.
 * While the drawing flag is true, that thread decodes one drawable from mBitmapResourceIds, draws
 * it, posts the canvas and sleeps frameDelayMs. surfaceDestroyed clears the volatile running flag
 * and joins the thread; frameIndex and currentBitmap are changed only on the render thread.
 */
package asia.bluepay.wallet.payresult.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.DrawableRes3;

public class HandShakeSurfaceView extends SurfaceView implements SurfaceHolder.Callback, Runnable {

    public SurfaceHolder surfaceHolder = null;
    public Thread renderThread;
    public Bitmap currentBitmap;

    /**
     * At 43 ms per tick the loop draws at most about 23 frames per second (1000 / 43), so the 27
     * frames take a little over 1.1 s per cycle, plus decode time.
     */
    public long frameDelayMs = 43L;//43
    public AtomicBoolean drawing = new AtomicBoolean(false);

    /**
     * Volatile so the false written by surfaceDestroyed on the UI thread is seen by the render
     * loop, which checks it once per pass.
     */
    public volatile boolean running = true;
    public int frameIndex = 0;

    public int mBitmapResourceIds[] = new int[]{DrawableRes3.payresult_bg_hand_shake_1, DrawableRes3.payresult_bg_hand_shake_2, DrawableRes3.payresult_bg_hand_shake_3, DrawableRes3.payresult_bg_hand_shake_4, DrawableRes3.payresult_bg_hand_shake_5, DrawableRes3.payresult_bg_hand_shake_6, DrawableRes3.payresult_bg_hand_shake_7, DrawableRes3.payresult_bg_hand_shake_8, DrawableRes3.payresult_bg_hand_shake_9, DrawableRes3.payresult_bg_hand_shake_10, DrawableRes3.payresult_bg_hand_shake_11, DrawableRes3.payresult_bg_hand_shake_12, DrawableRes3.payresult_bg_hand_shake_13, DrawableRes3.payresult_bg_hand_shake_14, DrawableRes3.payresult_bg_hand_shake_15, DrawableRes3.payresult_bg_hand_shake_16, DrawableRes3.payresult_bg_hand_shake_17, DrawableRes3.payresult_bg_hand_shake_18, DrawableRes3.payresult_bg_hand_shake_19, DrawableRes3.payresult_bg_hand_shake_20, DrawableRes3.payresult_bg_hand_shake_21, DrawableRes3.payresult_bg_hand_shake_22, DrawableRes3.payresult_bg_hand_shake_23, DrawableRes3.payresult_bg_hand_shake_24, DrawableRes3.payresult_bg_hand_shake_25, DrawableRes3.payresult_bg_hand_shake_26, DrawableRes3.payresult_bg_hand_shake_27};


    public HandShakeSurfaceView(Context context) {
        super(context);
    }

    public HandShakeSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceHolder = getHolder();
        surfaceHolder.addCallback(this);
        // Putting the surface above the window and making its format transparent lets unpainted
        // pixels show the views behind it.
        setZOrderOnTop(true);
        surfaceHolder.setFormat(PixelFormat.TRANSPARENT);
    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        this.running = true;
        this.renderThread = new Thread(this);
        this.renderThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }


    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        this.running = false;
        if (this.renderThread != null) {
            try {
                // Blocking until the loop exits keeps the thread from locking a canvas after the
                // surface is gone; the wait lasts about one frame plus one sleep.
                this.renderThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            this.renderThread = null;
        }
    }

    @Override
    public void run() {
        while (running) {
            try {
                //先判断是否要运行
                if (this.drawing.get()) {
                    // Holding the holder's monitor keeps any other code that synchronizes on the
                    // same holder from running in the middle of a frame.
                    synchronized (surfaceHolder) {
                        this.drawFrame();
                    }
                    Thread.sleep(this.frameDelayMs);
                }
            } catch (InterruptedException ex) {
                ex.printStackTrace();
            }
        }

    }

    /**
     * 画帧
     */
    public final void drawFrame() {
        // Clearing the locked canvas before drawing stops transparent parts of the new frame from
        // showing pixels of the previous one.
        final Canvas canvas = surfaceHolder.lockCanvas();
        try {
            // 清除画布
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            // 帧数循环递增
            this.frameIndex %= this.mBitmapResourceIds.length;

            // The modulo just above wraps the index before use: after frame 27 frameIndex is 27,
            // 27 % 27 is 0, and the first drawable shows again; the bitmap is drawn unscaled at
            // the top left.
            currentBitmap = BitmapFactory.decodeResource(getResources(), this.mBitmapResourceIds[this.frameIndex]);
            canvas.drawBitmap(currentBitmap, 0, 0, null);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            //设置递增
            frameIndex++;
            //处理完成后post
            if (canvas != null) {
                // The index advances in finally, so a frame that fails to decode is skipped rather
                // than retried.
                surfaceHolder.unlockCanvasAndPost(canvas);
            }
            // Each frame is decoded fresh and recycled after posting, so one decoded bitmap is
            // held at a time.
            if (currentBitmap != null) {
                currentBitmap.recycle();
            }
        }
    }


}
