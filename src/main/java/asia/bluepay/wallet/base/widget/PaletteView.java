/*
 * A finger-drawing pad that paints onto a bitmap the size of the view, which onDraw copies to the
 * screen. On touch-down a path starts. Each move extends the path and draws it onto the bitmap
 * with a fresh paint for the current mode. On touch-up the path is recorded: every kind in
 * history, and drawing strokes only in strokes. history is replayed when a new bitmap is made
 * after a size change, so the drawing survives a resize.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A signature pad: the finger draws black strokes (Mode.DRAW) or rubs them out (Mode.ERASER) on a
 * bitmap the size of the view. strokes lists what was drawn; clearMaskPaint empties the pad and
 * tells the clear listener.
 */
public class PaletteView extends View {

    public enum Mode {
        DRAW, ERASER
    }

    public interface ClearListener {
        void onClear();
    }

    /** One finger stroke and the paint it was drawn with. */
    public static class Stroke {
        public final Path path;
        public final Paint paint;

        public Stroke(Path path, Paint paint) {
            this.path = path;
            this.paint = paint;
        }
    }

    public Mode mode = Mode.DRAW;
    public Bitmap bitmap;
    /**
     * strokes holds only pen strokes; history also holds eraser strokes, in the order they were
     * made.
     */
    public List<Stroke> strokes = new ArrayList<>();
    /**
     * drawn is set by the first drawing move and stays true until clearMaskPaint.
     */
    public boolean drawn;
    public ClearListener clearListener;

    private Canvas bitmapCanvas;
    private final Paint penPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private float penSize = 10f;
    private float eraserSize = 40f;
    private Path currentPath;
    private float lastX;
    private float lastY;
    private final List<Stroke> history = new ArrayList<>();

    public PaletteView(Context context) {
        this(context, null);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaletteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setDrawingCacheEnabled(true);
        penPaint.setStyle(Paint.Style.STROKE);
        penPaint.setStrokeJoin(Paint.Join.ROUND);
        penPaint.setStrokeCap(Paint.Cap.ROUND);
        penPaint.setColor(Color.BLACK);
        penPaint.setStrokeWidth(penSize);
    }

    /**
     * The new size is used from the next stroke on, because strokePaint reads it for each new
     * paint.
     */
    public void setPenRawSize(float size) {
        penSize = size;
    }

    public void setEraserSize(float size) {
        eraserSize = size;
    }

    /**
     * Empties the pad.
     */
    public void clearMaskPaint() {
        strokes.clear();
        history.clear();
        drawn = false;
        if (bitmap != null) {
            bitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
        if (clearListener != null) {
            clearListener.onClear();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            // A zero width or height keeps the old bitmap. Any real size gets a new blank bitmap,
            // which the replay then fills.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            for (Stroke stroke : history) {
                bitmapCanvas.drawPath(stroke.path, stroke.paint);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentPath = new Path();
                currentPath.moveTo(x, y);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (currentPath != null && bitmapCanvas != null) {
                    // The last point is the control point and the midpoint is the end point, which
                    // smooths the line between touch samples.
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2f, (y + lastY) / 2f);
                    // Moves are ignored until the first size change creates bitmapCanvas.
                    bitmapCanvas.drawPath(currentPath, strokePaint());
                    lastX = x;
                    lastY = y;
                    drawn = true;
                    invalidate();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (currentPath != null) {
                    // A path is recorded only if drawn is true, which means something has been
                    // drawn since the last clear.
                    if (drawn) {
                        Stroke stroke = new Stroke(currentPath, strokePaint());
                        history.add(stroke);
                        if (mode == Mode.DRAW) {
                            strokes.add(stroke);
                        }
                    }
                    currentPath = null;
                }
                break;
            default:
                break;
        }
        // Returning true for every event, ACTION_DOWN included, keeps the move and up events of
        // the gesture coming to this view.
        return true;
    }

    private Paint strokePaint() {
        // The paint is copied so each recorded stroke keeps its own width and mode. In eraser mode
        // the CLEAR transfer mode makes the covered bitmap pixels transparent.
        Paint paint = new Paint(penPaint);
        if (mode == Mode.ERASER) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            paint.setStrokeWidth(eraserSize);
        } else {
            paint.setStrokeWidth(penSize);
        }
        return paint;
    }
}
