/*
 * Lays out a grid of seats from rowKeys and areaSeats and paints it, and lets the user pan,
 * pinch-zoom and tap seats to select or release them. One Matrix holds the whole plan-to-screen
 * scale and translation. onDraw, the touch handler, both gesture detectors and the pan and zoom
 * animators all read it or post changes to it, then invalidate. Each frame paints seats, a
 * row-label bar, a cached legend strip and a tooltip box. From touch down until 1.5 s after
 * release it also paints a minimap with a viewport rectangle. Taps go through trySelectSeat, which
 * enforces maxSelected and neighbour checks, updates seat status and selectedSeats, and reports
 * the whole selection to the listener.
 */
package asia.bluepay.client.business.module.major.view;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import asia.bluepay.client.R;
import unnamed.PasswordStyleable;
import unnamed.SeatOrderComparator;
import unnamed.SeatSelectionUpdater;
import unnamed.StringUtils;

public class SFSeatsTableView extends View {

    /**
     * Seat status codes stored in Seat.status. onDraw picks a bitmap only for codes 1 to 4, and
     * the minimap skips code 5.
     */
    public static final int SEAT_TYPE_AVAILABLE = 1;
    public static final int SEAT_TYPE_SELECTED = 2;
    public static final int SEAT_TYPE_SOLD = 3;
    public static final int SEAT_TYPE_BLOCKED = 4;
    public static final int SEAT_TYPE_NOT_AVAILABLE = 5;
    public int availableResId;
    public Bitmap availableIcon;
    public String availableLabel;
    public Bitmap blockedIcon;
    public String blockedLabel;
    public Paint textPaint;
    public boolean scaling;
    /**
     * Cached legend strip, not the minimap. onDraw builds it on the first draw while it is null
     * and blits the same bitmap on every later frame, so later width or label changes are not
     * reflected.
     */
    public Bitmap overviewBitmap;
    public String soldLabel;
    public int rowBarColor = Color.parseColor("#2e8190a7");
    public String selectedLabel;
    public Paint seatPaint = new Paint();
    public int selectedResId;
    public Paint tooltipPaint;
    public Paint overviewPaint = new Paint();
    public Paint labelPaint;
    public int soldResId;
    public Bitmap soldIcon;
    public int planWidth;
    public int planHeight;
    public int seatWidth;
    public int seatHeight;
    /**
     * Vertical gap around the row-label bar. onDraw extends the bar by half of it above the first
     * row.
     */
    public float gapSize;
    public int seatSpacingX;
    public int seatSpacingY;
    /**
     * Focus point for scaling, in screen pixels. Pinch gestures set it on their first scale event
     * and taps set it before the focus animation; zoomAroundPivot and zoomAndPan scale around it.
     */
    public float pivotX;
    public float pivotY;
    public int downX;
    public int downY;
    public float seatScaleX = 1.0f;
    public float seatScaleY = 1.0f;
    public int columnCount;
    public int rowCount;
    /**
     * Right edge of the row-label bar. Together with seatWidth it is also the left translation
     * that clampToBounds and computeClampedOffset snap the plan to.
     */
    public int maxSeatX;
    public int topPadding = (int) dpToPx(1);
    /**
     * Single source of truth for view state: its scale entries are the zoom and its translate
     * entries are the pan offset of the plan in screen pixels.
     */
    public Matrix matrix = new Matrix();
    public float overviewOffsetX;
    public float overviewOffsetY;
    public float overviewRowHeight;
    public float overviewSeatWidth;
    /**
     * Divisor that turns screen offsets into minimap offsets. For example, a 480 px pan at scale 1
     * moves the viewport frame 100 px.
     */
    public float overviewScaleRatio = 4.8f;
    public float overviewWidth;
    public float overviewHeight;
    /**
     * Defaults to no limit. trySelectSeat compares the selection size plus the tapped seat's
     * seatNum against it.
     */
    public int maxSelected = Integer.MAX_VALUE;
    public Bitmap selectedIcon;
    /**
     * True until the first onScale of a pinch, so the pivot is taken once per gesture and stays
     * fixed while the fingers move; onScaleEnd resets it.
     */
    public boolean firstScaleEvent = true;
    //显示图例的框的高度
    public float headerHeight;
    /**
     * Minimap pixels, redrawn only when overviewDirty is set. It must be allocated at least
     * overviewWidth by overviewHeight before a touch makes the minimap visible.
     */
    public Bitmap overviewBuffer;
    public boolean overviewDirty = true;
    public boolean overviewVisible = false;
    /**
     * Bound to the thread that constructs the view. It posts hideOverviewTask after a finger lifts
     * and drops it again on the next touch down.
     */
    public Handler handler = new Handler();
    public RectF viewportRect;
    public Paint viewportPaint;
    //隐藏缩略图
    public Runnable hideOverviewTask = new Runnable() {
        @Override
        public void run() {
            overviewVisible = false;
            invalidate();
        }
    };
    public float iconSize = dpToPx(18);
    public float legendIconHeight = dpToPx(16);
    public float tooltipHeight;
    public int selectedColor;
    public int soldColor;
    public String tooltipText;
    public int tooltipMaxWidth;
    public float defaultTextSize = dpToPx(14);
    public float defaultLineSpacing = dpToPx(14);
    public ArrayList<String> lineNumbers = new ArrayList<>();
    public Paint seatTextPaint;
    public float currentScale;
    /**
     * Scratch matrix reused for every bitmap drawn in onDraw, including the legend icons, to avoid
     * allocations per frame.
     */
    public Matrix tempMatrix = new Matrix();
    /**
     * Shared scratch array for the matrix getters. Each getter refills it before reading, so
     * values never carry over between calls.
     */
    public float[] matrixValues = new float[9];

    /**
     * Reads the seat colours and the bitmap resource ids from XML attributes, falling back to the
     * given defaults. The TypedArray is recycled once the reads are done.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, PasswordStyleable.SFSeatsTableView);
        selectedColor = a.getColor(1, Color.parseColor("#5A9E64"));
        soldColor = a.getColor(2, Color.RED);
        a.getColor(6, Color.WHITE);
        selectedResId = a.getResourceId(4, R.drawable.selected);
        soldResId = a.getResourceId(2, R.drawable.sold);
        availableResId = a.getResourceId(3, R.drawable.available);
        a.recycle();
    }

    /**
     * Scratch list reused by trySelectSeat. It is cleared and refilled with one row's seats on
     * each single-seat selection.
     */
    public List<Seat> rowSeats = new ArrayList<Seat>();
    //座位检查监听
    public SeatSelectionListener seatListener;
    public int viewWidth;
    /**
     * Row keys in draw order. getSeat maps a row index to a key here, then looks up that row's
     * seat list in areaSeats.
     */
    public ArrayList<String> rowKeys;

    /**
     * Every seat object currently marked selected, including all the parts of a combined seat. It
     * is passed whole to the listener after each change.
     */
    public List<Seat> selectedSeats = new ArrayList<>();

    private List<Seat> getAllSelectedSeats() {
        return selectedSeats;
    }

    /**
     * One seat, or the first entry of a combined seat covering seatNum columns. y sets its
     * mirrored column on screen. drawRowIndex and drawColumnIndex are written by onDraw and group
     * the parts of a combined seat for selection.
     */
    public static class Seat {
        public String rowNum;
        public String seatId;
        public String areaIdentify;
        public int x, y, seatNum;
        public int drawRowIndex, drawColumnIndex;
        public int status;
        public boolean defaultSelected;
        public boolean blockSeat = false;
        public String seatCode;
        public double discountMoney;
        public double price;
        public double discount;
        public Bitmap available, selected, sold, blocked;
    }

    public SFSeatsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        readAttributes(context, attrs);
    }

    /**
     * Converts dp to pixels with the display density. For example, at density 3, 14 dp gives 42
     * px.
     */
    public final float dpToPx(float dp) {
        return getResources().getDisplayMetrics().density * dp;
    }

    @Override
    public void onDraw(Canvas canvas) {
        long startTime = System.currentTimeMillis();
        // With no rows or columns nothing is drawn, not even the legend or tooltip.
        if (this.rowCount <= 0 || this.columnCount == 0) return;
        currentScale = getMatrixScaleX();
        startTime = System.currentTimeMillis();
        float translateX = getTranslateX();
        float translateY = getTranslateY();
        float seatScaleXY = currentScale;
        //加载座位情况
        seatTextPaint.setTextSize(dpToPx(12) * currentScale);
        for (int i = 0; i < this.rowCount; i++) {
            float seatScaleYY = availableIcon.getHeight() * i * seatScaleY * seatScaleXY;
            float seatDrawY = StringUtils.convert(seatHeight * i, seatScaleXY, seatScaleYY, translateY);
            Seat seat0 = getSeat(i, 0);
            // Rows with no seat at list index 0 are skipped entirely.
            if (seat0 == null) continue;
            // j advances by the seat's seatNum, so a combined seat consumes all its list entries
            // in one step.
            for (int j = 0; j < this.columnCount; ) {
                Seat seat = getSeat(i, j);
                if (seat == null) {
                    j++;
                    continue;
                }
                seat.drawRowIndex = i;
                seat.drawColumnIndex = j;
                // Columns are mirrored: a seat with a larger y is drawn further left.
                int column = this.columnCount - seat.y;
                float s = seatSpacingX * column * seatScaleXY;
                float seatDrawX = StringUtils.convert(column * seatWidth, seatScaleXY, s, translateX);
                int status = seat.status;
                //组合座位的其余部分记录为同一个绘制位置
                for (int least = j + 1; least < j + seat.seatNum; least++) {
                    Seat seatLeast = getSeat(i, least);
                    if (seatLeast != null) {
                        seatLeast.drawRowIndex = i;
                        seatLeast.drawColumnIndex = j;
                    }
                }
                Bitmap tmp;
                // Only statuses 1 to 4 have a bitmap. Any other status leaves the cell empty.
                switch (status) {
                    case 1:
                        tmp = seat.available;
                        break;
                    case 2:
                        tmp = seat.selected;
                        break;
                    case 3:
                        tmp = seat.sold;
                        break;
                    case 4:
                        tmp = seat.blocked;
                        break;
                    default:
                        tmp = null;
                        break;
                }
                if (tmp != null) {
                    tempMatrix.setTranslate(seatDrawX, seatDrawY);
                    if (seat.seatNum == 1) {
                        // Normalises any bitmap to the size of availableIcon times seatScaleX and
                        // seatScaleY. For example, with a 60 px available icon, a 120 px bitmap
                        // and seatScaleX 1, the x factor is 0.5.
                        tempMatrix.postScale((seatScaleX * availableIcon.getWidth() / tmp.getWidth()), (seatScaleY * availableIcon.getHeight() / tmp.getHeight()), seatDrawX, seatDrawY);
                    } else {
                        // A combined seat is stretched seatNum times wider. In the same example,
                        // seatNum 2 gives an x factor of 1.0.
                        tempMatrix.postScale((seatScaleX * availableIcon.getWidth() / tmp.getWidth() * seat.seatNum), (seatScaleY * availableIcon.getHeight() / tmp.getHeight()), seatDrawX, seatDrawY);
                    }
                    // The zoom is applied last, around the seat's own top-left corner, so the
                    // corner stays where the layout put it.
                    tempMatrix.postScale(seatScaleXY, seatScaleXY, seatDrawX, seatDrawY);
                    canvas.drawBitmap(tmp, tempMatrix, seatPaint);
                }
                j += seat.seatNum;
            }
        }
        startTime = System.currentTimeMillis();
        //加载行号nums
        labelPaint.setColor(rowBarColor);
        // The label bar follows vertical panning only. Its x span stays fixed from seatWidth to
        // maxSeatX, so it stays pinned to the left side while the seats scroll.
        int y = (int) getTranslateY();
        float scaleY = getMatrixScaleY();
        float f = y;
        float halfGap = gapSize / 2f;
        this.viewportRect.top = f - halfGap;
        this.viewportRect.bottom = StringUtils.convert(planHeight, scaleY, f, halfGap);
        this.viewportRect.left = seatWidth;
        this.viewportRect.right = maxSeatX;
        canvas.drawRoundRect(this.viewportRect, 4f, 4f, labelPaint);
        labelPaint.setColor(Color.WHITE);
        // One label per row index, so lineNumbers must hold at least rowCount entries once a
        // listener is set.
        for (int i = 0; i < this.rowCount; i++) {
            if (seatListener != null) {
                SeatSelectionUpdater updater = (SeatSelectionUpdater) seatListener;
                int rowTop = seatHeight * i + i * seatSpacingY;
                float baseLine = StringUtils.convert(rowTop + seatSpacingY, scaleY, f, rowTop * scaleY + f);
                // Subtracting the font metrics' top and bottom and halving centres the text
                // baseline vertically. fontMetrics must be set by the time this runs.
                float Y_sub = baseLine - fontMetrics.bottom - fontMetrics.top;
                float baseY = Y_sub / 2;
                // Centre of the label bar: with seatWidth 20 and maxSeatX 60, x is 10 + 30 = 40
                // (integer halves).
                canvas.drawText(lineNumbers.get(i), seatWidth / 2 + maxSeatX / 2, baseY, labelPaint);
            }
        }

        //如果图例的bitmap不存在就创建，存在就吧上一帧的bitmap绘制出来
        if (overviewBitmap == null) {
            // Label widths set the legend's total width, so the four icon and label pairs can be
            // centred as one group.
            float c = textPaint.measureText(availableLabel);
            float c1 = textPaint.measureText(soldLabel);
            float c2 = textPaint.measureText(selectedLabel);
            float c3 = textPaint.measureText(blockedLabel);
            float k = dpToPx(17);
            float c4 = dpToPx(5);
            float y1 = (headerHeight - legendIconHeight) / 2;
            float y_sub = headerHeight / 2 + dpToPx(3);
            float s = iconSize / (float) availableIcon.getWidth();
            float scale = legendIconHeight / (float) availableIcon.getHeight();
            // Total width is four 5 dp icon-to-text gaps, three 17 dp gaps between pairs, four
            // icons and the four label widths.
            float drawWidth = 4 * c4 + (3 * k + (iconSize * 4 + c + c1 + c2 + c3));
            Bitmap legendBitmap = Bitmap.createBitmap(getWidth(), (int) headerHeight, Bitmap.Config.ARGB_8888);
            Canvas overviewRect = new Canvas(legendBitmap);
            //先绘制矩形
            overviewRect.drawRect(0, 0, getWidth(), headerHeight, textPaint);
            textPaint.setColor(Color.parseColor("#c4c5ce"));
            float x = (getWidth() - drawWidth) / 2;
            //绘制available data
            tempMatrix.setScale(s, scale);
            tempMatrix.postTranslate(x, y1);
            overviewRect.drawBitmap(availableIcon, tempMatrix, textPaint);
            // Each step advances x past the icon and its gap, draws the label, then moves on by
            // that label's width plus the 17 dp gap between pairs.
            x = x + iconSize + c4;
            overviewRect.drawText(availableLabel, x, y_sub, textPaint);
            //绘制selected data
            x = x + c + k;
            tempMatrix.setScale(s, scale);
            tempMatrix.postTranslate(x, y1);
            overviewRect.drawBitmap(selectedIcon, tempMatrix, textPaint);
            x = x + iconSize + c4;
            overviewRect.drawText(selectedLabel, x, y_sub, textPaint);
            //绘制sold data
            x = x + c2 + k;
            tempMatrix.setScale(s, scale);
            tempMatrix.postTranslate(x, y1);
            overviewRect.drawBitmap(soldIcon, tempMatrix, textPaint);
            x = x + iconSize + c4;
            overviewRect.drawText(soldLabel, x, y_sub, textPaint);
            //绘制blocked data
            x = x + c1 + k;
            tempMatrix.setScale(s, scale);
            tempMatrix.postTranslate(x, y1);
            overviewRect.drawBitmap(blockedIcon, tempMatrix, textPaint);
            x = x + iconSize + c4;
            overviewRect.drawText(blockedLabel, x, y_sub, textPaint);

            textPaint.setStrokeWidth(1);
            textPaint.setColor(getResources().getColor(R.color.common_background));
            // The line along the bottom edge separates the legend strip from the seats.
            overviewRect.drawLine(0, headerHeight, getWidth(), headerHeight, textPaint);
            overviewBitmap = legendBitmap;
        }
        canvas.drawBitmap(overviewBitmap, 0, 0, null);

        //绘制提示框
        tooltipPaint.setStyle(Paint.Style.FILL);
        tooltipPaint.setColor(Color.parseColor("#dfe3e9"));
        float tooltipTop = headerHeight + topPadding;
        // The tooltip is centred on viewWidth, so viewWidth must already hold the view width.
        float floatData = viewWidth / 2;
        // Box width is the larger of half the view and tooltipMaxWidth. With viewWidth 1080 and a
        // smaller tooltipMaxWidth, the box runs from 270 to 810.
        float k = floatData >= tooltipMaxWidth ? floatData : tooltipMaxWidth;
        RectF rectF = new RectF();
        rectF.left = floatData - k / 2;
        rectF.top = tooltipTop;
        rectF.right = k / 2 + floatData;
        rectF.bottom = tooltipHeight + tooltipTop;
        canvas.drawRoundRect(rectF, 4f, 4f, tooltipPaint);
        tooltipPaint.setColor(Color.parseColor("#2d2f3b"));
        tooltipPaint.setTextSize(dpToPx(10));

        float x = floatData - tooltipPaint.measureText(tooltipText) / 2;
        float tooltipBottom = tooltipHeight + tooltipTop;

        Paint.FontMetrics metrics = tooltipPaint.getFontMetrics();

        // Centres the baseline in the box using the font's top and bottom metrics.
        y = (int) ((tooltipBottom + tooltipTop - metrics.bottom - metrics.top) / 2);
        canvas.drawText(tooltipText, x, y, tooltipPaint);

        if (overviewVisible) {
            long overviewStart = System.currentTimeMillis();

            // The minimap is rebuilt only when marked dirty, for example after a seat is selected.
            // Otherwise the previous buffer is blitted as is.
            if (overviewDirty) {
                overviewDirty = false;
                int color = Color.parseColor("#7e000000");
                overviewPaint.setColor(color);
                overviewPaint.setAntiAlias(true);
                overviewPaint.setStyle(Paint.Style.FILL);

                // Clearing first keeps stale seat rectangles from showing through the translucent
                // background.
                overviewBuffer.eraseColor(Color.TRANSPARENT);
                Canvas overviewCanvas = new Canvas(overviewBuffer);
                overviewCanvas.drawRect(0, 0, overviewWidth, overviewHeight, overviewPaint);

                //加载座位情况
                overviewPaint.setColor(Color.WHITE);

                for (int i = 0; i < this.rowCount; i++) {
                    float seatY = StringUtils.convert(i, this.overviewOffsetY, this.overviewRowHeight * i, this.overviewOffsetY);
                    Seat firstSeat = getSeat(i, 0);
                    if (firstSeat == null) continue;
                    // Steps by the seatNum of the seat at j, or by 1 when there is none, so a
                    // combined seat is painted once as one wide rectangle.
                    for (int j = 0; j < this.columnCount; j = j + (getSeat(i, j) != null ? getSeat(i, j).seatNum : 1)) {
                        Seat seat = getSeat(i, j);
                        if (seat != null) {
                            int status = seat.status;
                            // blockSeat overrides the status colour with the blocked grey.
                            if (seat.blockSeat) status = SEAT_TYPE_BLOCKED;
                            switch (status) {
                                case SEAT_TYPE_AVAILABLE:
                                    overviewPaint.setColor(Color.WHITE);
                                    break;
                                case SEAT_TYPE_SELECTED:
                                    overviewPaint.setColor(selectedColor);
                                    break;
                                case SEAT_TYPE_SOLD:
                                    overviewPaint.setColor(soldColor);
                                    break;
                                case SEAT_TYPE_BLOCKED:
                                    overviewPaint.setColor(Color.parseColor("#c4c5ce"));
                                    break;
                                case SEAT_TYPE_NOT_AVAILABLE:
                                    // In a switch this continue applies to the column loop, so
                                    // not-available seats leave a gap. Statuses outside 1 to 5
                                    // keep the previous seat's colour.
                                    continue;
                            }

                            float column = this.columnCount - seat.y;
                            float seatX = StringUtils.convert(column, this.overviewOffsetX,
                                    column * this.overviewSeatWidth, this.overviewOffsetX);
                            overviewCanvas.drawRect(seatX, seatY, this.overviewSeatWidth * seat.seatNum + seatX, seatY + this.overviewRowHeight, overviewPaint);
                        }
                    }
                }
            }

            canvas.drawBitmap(overviewBuffer, 0, 0, null);

            //可视区域
            int visibleRectLeft = (int) -getTranslateX();
            if (visibleRectLeft < 0) {
                visibleRectLeft = 0;
            }
            visibleRectLeft = (int) (visibleRectLeft / overviewScaleRatio);
            visibleRectLeft = (int) (visibleRectLeft / getMatrixScaleX());

            //可视区域的右侧位置
            int right = (int) (((this.columnCount - 1) * this.seatWidth + this.seatSpacingX * this.columnCount) * getMatrixScaleX() + getTranslateX());
            int rightGap = 0;
            if (right > getWidth()) {
                rightGap = right - getWidth();
            }
            int visibleRectRight = (int) (overviewWidth - rightGap / overviewScaleRatio / getMatrixScaleX());

            //可视区域的顶部位置
            float top = -getTranslateY() + headerHeight;
            if (top < 0) top = 0;
            top = top / overviewScaleRatio;
            top = top / getMatrixScaleY();
            if (top > 0) top = top + this.overviewOffsetY;

            //可视区域的底部位置
            int bottom = (int) (((this.rowCount - 1) * this.seatHeight + this.seatSpacingY * this.rowCount) * getMatrixScaleY() + getTranslateY());
            int bottomGap = 0;
            if (bottom > getHeight()) {
                bottomGap = bottom - getHeight();
            }
            int visibleRectBottom = (int) (overviewHeight - bottomGap / overviewScaleRatio / getMatrixScaleY());

            canvas.drawRect(visibleRectLeft, top, visibleRectRight, visibleRectBottom, viewportPaint);
            Log.d("drawTime", StringUtils.builder("OverviewDrawTime:").append(System.currentTimeMillis() - overviewStart).toString());
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public boolean tapHandled;
    public boolean seatTapped;
    public boolean multiTouch;
    public int lastTouchX, lastTouchY;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int currentY = (int) event.getY();
        int currentX = (int) event.getX();
        super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        //处理多点触摸的情况
        if (event.getPointerCount() > 1) multiTouch = true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // After release, an out-of-range zoom animates back into 0.9 to 2.6 over 400 ms,
                // and the plan is pulled back within bounds.
                handler.postDelayed(hideOverviewTask, 1500);
                //限制缩放的大小
                if (getMatrixScaleX() > 2.6f) {
                    animateZoom(getMatrixScaleX(), 2.6f, 400);
                } else if (getMatrixScaleX() < 0.9f) animateZoom(getMatrixScaleX(), 0.9f, 400);
                clampToBounds();
                break;

            case MotionEvent.ACTION_DOWN:
                multiTouch = false;
                downX = currentX;
                downY = currentY;
                overviewVisible = true;
                handler.removeCallbacks(hideOverviewTask);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = Math.abs(currentX - downX);
                int dy = Math.abs(currentY - downY);
                // No panning while pinching or on the event where a tap was just handled.
                if (scaling || tapHandled) break;
                // Panning starts only after the finger has moved more than 10 px from the down
                // point. After that each event translates by the delta since the previous event:
                // down at 100, previous at 108, now at 115 moves 7 px.
                if (dx > 10 || dy > 10) {
                    if (!multiTouch) {
                        int translatedX = (int) (currentX - lastTouchX);
                        int translatedY = (int) (currentY - lastTouchY);
                        matrix.postTranslate(translatedX, translatedY);
                        invalidate();
                    }
                }
                break;
        }

        // lastTouchX and lastTouchY are updated on every event, so the next move delta is measured
        // from this one.
        tapHandled = false;
        lastTouchY = currentY;
        lastTouchX = currentX;
        return true;
    }

    /**
     * Filters raw row labels: empty entries are dropped, entries ending in "l" become a single
     * space, and entries with "+" keep only the text before it. For example, "12+A" becomes "12"
     * and "+A" is dropped. Dropped entries shift later labels to lower row indexes.
     */
    public void setLineNumbers(ArrayList<String> lineNumbers) {
        this.lineNumbers = new ArrayList<>();
        for (int i = 0; i < lineNumbers.size(); i++) {
            if (TextUtils.isEmpty(lineNumbers.get(i))) {
                continue;
            }
            if (lineNumbers.get(i).endsWith("l")) {
                this.lineNumbers.add(" ");
            } else {
                if (lineNumbers.get(i).contains("+")) {
                    String content = lineNumbers.get(i).substring(0, lineNumbers.get(i).indexOf("+"));
                    if (!TextUtils.isEmpty(content)) {
                        this.lineNumbers.add(content);
                    }
                } else {
                    this.lineNumbers.add(lineNumbers.get(i));
                }
            }
        }

        invalidate();
    }


    /**
     * Drives animateZoom: each animated value becomes the absolute matrix scale around the current
     * pivot. The lifecycle callbacks do nothing.
     */
    public class ZoomAnimationListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // currentScale is also overwritten by the next onDraw from the matrix itself.
            currentScale = (float) animation.getAnimatedValue();
            zoomAroundPivot(SFSeatsTableView.this, currentScale);
        }
    }


    /**
     * Zooms toward a tapped seat while keeping it centred. targetX and targetY are the seat's
     * unscaled plan offsets. Each frame maps them to the screen at the animated scale and pans so
     * they sit at the view centre, clamped by computeClampedOffset.
     */
    public class FocusAnimationListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        public int targetX;
        public int targetY;

        public FocusAnimationListener(int targetX, int targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
        }

        @Override
        public void onAnimationStart(Animator animation) {

        }

        @Override
        public void onAnimationEnd(Animator animation) {

        }

        @Override
        public void onAnimationCancel(Animator animation) {

        }

        @Override
        public void onAnimationRepeat(Animator animation) {

        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            currentScale = (float) animation.getAnimatedValue();
            // Uses the current translation, which the previous frame has already moved toward
            // centring.
            float x = targetX * currentScale + getTranslateX();
            float y = targetY * currentScale + getTranslateY();
            Point point = computeClampedOffset(SFSeatsTableView.this, x, y);
            zoomAndPan(SFSeatsTableView.this, currentScale, point);
        }
    }

    /**
     * Computes the pan that pulls the plan back into place and animates it over 400 ms. It never
     * changes the scale. It runs on finger up and after every pinch step.
     */
    public final void clampToBounds() {
        //横向检查
        float scaledPlanWidth = planWidth * getMatrixScaleX();
        float scaledPlanHeight = planHeight * getMatrixScaleY();
        float dx = 0;
        float dy = 0;

        if (scaledPlanWidth < getWidth()) {
            // When this holds, both branches target the same translateX, maxSeatX + seatWidth;
            // only the arithmetic differs.
            if (getTranslateX() < 0 || getMatrixScaleX() < maxSeatX + seatWidth) {
                if (getTranslateX() < 0) {
                    dx = -getTranslateX() + maxSeatX + seatWidth;
                } else {
                    dx = maxSeatX + seatWidth - getTranslateX();
                }
            }
        } else {
            // A plan that overhangs both view edges stays where it is. A right edge left of the
            // view's right side is pulled flush; otherwise the left edge snaps to maxSeatX +
            // seatWidth.
            if (getTranslateX() < 0 && getTranslateX() + scaledPlanWidth > getWidth()) {
                dx = 0;
            } else if (getTranslateX() + scaledPlanWidth < getWidth()) {
                dx = getWidth() - (getTranslateX() + scaledPlanWidth);
            } else {
                dx = -getTranslateX() + maxSeatX + seatWidth;
            }
        }

        // Lowest resting translateY: one scaled seat height and tooltip height below the header.
        // For example, at scale 1 with seatHeight 40, tooltipHeight 30, header 50 and padding 3 it
        // is 123.
        float visibleToolTipOffset = this.seatHeight * getMatrixScaleY() + this.tooltipHeight * getMatrixScaleY() + headerHeight + topPadding;
        //显示范围小
        if (scaledPlanHeight + headerHeight < getHeight()) {
            if (getTranslateY() < visibleToolTipOffset) {
                dy = visibleToolTipOffset - getTranslateY();
            } else {
                dy = -(getTranslateY() - visibleToolTipOffset);
            }
        } else {
            if (getTranslateY() < 0 && getTranslateY() + scaledPlanHeight > getHeight()) {
                dy = 0;
            } else if (getTranslateY() + scaledPlanHeight < getHeight()) {
                // A tall plan whose bottom has risen above the view bottom is pulled down, keeping
                // tooltipHeight of room.
                dy = getHeight() - (getTranslateY() + scaledPlanHeight + tooltipHeight);
            } else {
                dy = -(getTranslateY() - visibleToolTipOffset);
            }
        }

        //动画
        Point startPoint = new Point();
        startPoint.x = (int) getTranslateX();
        startPoint.y = (int) getTranslateY();
        Point endPoint = new Point();
        endPoint.x = (int) (startPoint.x + dx);
        endPoint.y = (int) (startPoint.y + dy);
        // Integer points: fractional offsets are truncated before animating.
        animatePan(startPoint, endPoint, 400);
    }

    private ValueAnimator panAnimator;

    /**
     * Animates translation from startPoint to endPoint with deceleration. A pan already running is
     * cancelled first, so only the latest clamp or centring runs.
     */
    public final void animatePan(Point startPoint, Point endPoint, long duration) {
        if (panAnimator != null) {
            panAnimator.cancel();
        }
        ValueAnimator transition = ValueAnimator.ofObject(new PointEvaluator(), startPoint, endPoint);
        transition.setInterpolator(new DecelerateInterpolator());
        transition.addUpdateListener(new PanUpdateListener());
        transition.setDuration(duration);
        panAnimator = transition;
        transition.start();
    }

    /**
     * Zooms to 1.2 and pans to centre the plan, both over 1500 ms. The end point uses the target
     * scale: with planWidth 1000 and width 600, the plan is 1200 wide and x ends at -(600 - 300) =
     * -300.
     */
    public void centerAndZoom() {
        float scale = 1.2f;
        animateZoom(getMatrixScaleX(), scale, 1500);

        float scaledPlanWidth = planWidth * scale;
        float scaledPlanHeight = planHeight * scale;
        Point startPoint = new Point();
        startPoint.x = (int) getTranslateX();
        startPoint.y = (int) getTranslateY();
        Point endPoint = new Point();
        endPoint.x = -(int) (scaledPlanWidth / 2 - getWidth() / 2);
        endPoint.y = -(int) (scaledPlanHeight / 2 - getHeight() / 2);
        animatePan(startPoint, endPoint, 1500);
    }


    /**
     * Applies each interpolated point as the absolute translation through panToPoint.
     */
    public class PanUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            Point nextPivotPoint = (Point) animation.getAnimatedValue();
            panToPoint(SFSeatsTableView.this, nextPivotPoint);
        }
    }

    /**
     * Linear interpolation of both coordinates, truncated to int. From (0,0) to (100,-50) at
     * fraction 0.5 it yields (50,-25).
     */
    public class PointEvaluator implements TypeEvaluator {

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            Point startPoint = (Point) startValue;
            Point endPoint = (Point) endValue;
            int x = (int) (startPoint.x + fraction * (endPoint.x - startPoint.x));
            int y = (int) (startPoint.y + fraction * (endPoint.y - startPoint.y));
            return new Point(x, y);
        }
    }

    /**
     * Starts a decelerating scale animation. Unlike animatePan it does not cancel an earlier zoom,
     * so two running zooms can both post to the matrix.
     */
    public final void animateZoom(float startScale, float endScale, long duration) {
        ValueAnimator updater = ValueAnimator.ofFloat(startScale, endScale);
        updater.setInterpolator(new DecelerateInterpolator());
        ZoomAnimationListener listener = new ZoomAnimationListener();
        updater.addUpdateListener(listener);
        updater.addListener(listener);
        updater.setDuration(duration);
        updater.start();
    }

    /**
     * This constructor skips readAttributes, so selectedColor, soldColor and the resource ids keep
     * their zero defaults.
     */
    public SFSeatsTableView(Context context) {
        super(context);
        new LinkedHashMap<>();
    }

    /**
     * Seat lists keyed by row key. Despite the area comment, getSeat reads them with rowKeys
     * entries. List order is the column index that getSeat uses.
     */
    public LinkedHashMap<String/*areaIdentify*/, List<Seat>> areaSeats;
    public Paint.FontMetrics fontMetrics;
    /**
     * Keeps pinch zoom within 0.7 to 3.5. Each step is clamped, applied around the first focus of
     * the gesture, then the plan is re-clamped and redrawn.
     */
    public ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), new
            ScaleGestureDetector.OnScaleGestureListener() {

                @Override
                public void onScaleEnd(ScaleGestureDetector detector) {
                    scaling = false;
                    firstScaleEvent = true;
                }

                @Override
                public boolean onScaleBegin(ScaleGestureDetector detector) {
                    return true;
                }

                @Override
                public boolean onScale(ScaleGestureDetector detector) {
                    scaling = true;
                    float factor = detector.getScaleFactor();
                    // For example, at scale 3.0 a factor of 1.5 would reach 4.5, so it becomes 3.5
                    // / 3.0 ≈ 1.167.
                    if (getScaleYOf(SFSeatsTableView.this) * factor > 3.5) {
                        factor = 3.5f / getScaleYOf(SFSeatsTableView.this);
                    }
                    if (firstScaleEvent) {
                        SFSeatsTableView.this.pivotX = detector.getFocusX();
                        SFSeatsTableView.this.pivotY = detector.getFocusY();
                        firstScaleEvent = false;
                    }
                    if (getScaleYOf(SFSeatsTableView.this) * factor < 0.7f) {
                        factor = 0.7f / getScaleYOf(SFSeatsTableView.this);
                    }
                    matrix.postScale(factor, factor, pivotX, pivotY);

                    clampToBounds();
                    invalidate();
                    return true;
                }
            });

    //点击座位时选择或取消选择
    public GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (rowCount > 0 && columnCount != 0) {
                // Blocks the pan branch of onTouchEvent for the rest of this event.
                tapHandled = true;
                int x = (int) e.getX();
                int y = (int) e.getY();
                boolean found = false;
                for (int i = 0; i < rowCount && !found; i++) {
                    if (getSeat(i, 0) == null) continue;
                    for (int j = 0; j < columnCount; ) {
                        Seat seat = getSeat(i, j);
                        if (seat == null) {
                            j++;
                            continue;
                        }
                        int column = columnCount - seat.y;
                        // Hit box is built from the same mirrored column layout as onDraw. For
                        // example, at scale 1 with no pan, seatWidth 30, spacing 5 and column 6,
                        // left is 210.
                        float left = getTranslateXOf(SFSeatsTableView.this)
                                + getScaleXOf(SFSeatsTableView.this) * (seatWidth * column + seatSpacingX * column);
                        float right = getScaleXOf(SFSeatsTableView.this)
                                * ((seat.seatNum - 1) * seatWidth + seatSpacingX * seat.seatNum) + left;
                        float top = getTranslateYOf(SFSeatsTableView.this)
                                + getScaleYOf(SFSeatsTableView.this) * (seatHeight * i + seatSpacingY * i);
                        float bottom = getScaleYOf(SFSeatsTableView.this) * seatSpacingY + top;
                        Seat target = getSeat(i, j);
                        // Only available or already-selected seats react. Sold, blocked and other
                        // statuses ignore taps.
                        boolean selectable = target != null
                                && (target.status == SEAT_TYPE_AVAILABLE || target.status == SEAT_TYPE_SELECTED);
                        if (selectable && x >= left && x <= right && y >= top && y <= bottom) {
                            // A false result means the selection limit was hit, so no zoom or
                            // redraw follows.
                            if (!trySelectSeat(SFSeatsTableView.this, seat, i, j)) {
                                return super.onSingleTapConfirmed(e);
                            }
                            seatTapped = true;
                            // Marks the minimap for a repaint so it shows the new seat colours.
                            overviewDirty = true;
                            float scale = getScaleYOf(SFSeatsTableView.this);
                            //放大到点击的座位
                            if (scale < 2.4f) {
                                pivotX = x;
                                pivotY = y;
                                int targetX = column * seatWidth + seatSpacingX * column;
                                int targetY = seatHeight * i + seatSpacingY * i;
                                ValueAnimator animator = ValueAnimator.ofFloat(scale, 2.6f);
                                animator.setInterpolator(new DecelerateInterpolator());
                                FocusAnimationListener listener = new FocusAnimationListener(targetX, targetY);
                                animator.addUpdateListener(listener);
                                animator.addListener(listener);
                                animator.setDuration(400);
                                animator.start();
                            }
                            invalidate();
                            found = true;
                            break;
                        }
                        j += seat.seatNum;
                    }
                }
            }
            return super.onSingleTapConfirmed(e);
        }
    });

    /**
     * 获取矩阵缩放x大小
     */
    private float getMatrixScaleX() {
        // Each getter refills the shared matrixValues, so the result always reflects the matrix as
        // it is now.
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    /**
     * 获取矩阵缩放y大小
     */
    private float getMatrixScaleY() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_Y];
    }

    /**
     * 获取x缩放的值大小
     */
    public static float getScaleXOf(SFSeatsTableView view) {
        return view.getMatrixScaleX();
    }

    /**
     * 获取x偏移的大小
     */
    public static float getTranslateXOf(SFSeatsTableView view) {
        return view.getTranslateX();
    }

    /**
     * 获取y偏移的大小
     */
    public static float getTranslateYOf(SFSeatsTableView view) {
        return view.getTranslateY();
    }

    /**
     * 获取y缩放的大小
     */
    public static float getScaleYOf(SFSeatsTableView view) {
        return view.getMatrixScaleY();
    }


    private float getTranslateX() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_X];
    }


    private float getTranslateY() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_Y];
    }

    /**
     * Sets the absolute scale to sx by posting the ratio to the current scale around the view's
     * pivot. For example, from 3.0 to 2.9 it posts about 0.967.
     */
    public static void zoomAroundPivot(SFSeatsTableView view, float sx) {
        float cndScaleX = sx / getScaleXOf(view);
        view.matrix.postScale(cndScaleX, cndScaleX, view.pivotX, view.pivotY);
        view.invalidate();
    }

    /**
     * Sets the absolute translation to the given point by posting the difference from the current
     * one. Scale is unchanged.
     */
    public static void panToPoint(SFSeatsTableView view, Point nextPivotPoint) {
        float lastPivotX = view.getTranslateX();
        float lastPivotY = view.getTranslateY();
        float dx = nextPivotPoint.x - lastPivotX;
        float dy = nextPivotPoint.y - lastPivotY;
        view.matrix.postTranslate(dx, dy);
        view.invalidate();
    }


    /**
     * center
     */
    public static Point computeClampedOffset(SFSeatsTableView view, float x, float y) {
        // The horizontal centre comes from viewWidth, while the vertical centre comes from the
        // measured height.
        float cndTranslateX = view.viewWidth / 2 - x;
        float cndTranslateY = view.getMeasuredHeight() / 2 - y;

        Point currentPivotPoint = new Point();
        currentPivotPoint.x = (int) view.getTranslateX();
        currentPivotPoint.y = (int) view.getTranslateY();
        Point nextPivotPoint = new Point();
        nextPivotPoint.x = (int) (currentPivotPoint.x + cndTranslateX);
        nextPivotPoint.y = (int) (currentPivotPoint.y + cndTranslateY);
        if (nextPivotPoint.x < 0) {
            if (nextPivotPoint.x < view.getMeasuredWidth() - view.planWidth * view.getMatrixScaleX() + view.seatWidth * view.getMatrixScaleX()) {
                nextPivotPoint.x = (int) (view.getMeasuredWidth() - view.planWidth * view.getMatrixScaleX() + view.seatWidth * view.getMatrixScaleX());
            }
        }
        if (nextPivotPoint.x > (view.maxSeatX + view.seatWidth) * view.getMatrixScaleX()) {
            nextPivotPoint.x = (int) ((view.maxSeatX + view.seatWidth) * view.getMatrixScaleX());
        }
        // Vertically the lower bound mirrors the horizontal one with planHeight, and the upper
        // bound is one scaled seatWidth.
        if (nextPivotPoint.y < 0) {
            if (nextPivotPoint.y < view.getMeasuredHeight() - view.planHeight * view.getMatrixScaleY() + view.seatWidth * view.getMatrixScaleY()) {
                nextPivotPoint.y = (int) (view.getMeasuredHeight() - view.planHeight * view.getMatrixScaleY() + view.seatWidth * view.getMatrixScaleY());
            }
        }
        if (nextPivotPoint.y > view.seatWidth * view.getMatrixScaleY()) {
            nextPivotPoint.y = (int) (view.seatWidth * view.getMatrixScaleY());
        }
        return nextPivotPoint;
    }

    /**
     * 缩放和位移
     */
    public static void zoomAndPan(SFSeatsTableView view, float sx, Point point) {
        float cndScaleX = sx / getScaleXOf(view);
        view.matrix.postScale(cndScaleX, cndScaleX, view.pivotX, view.pivotY);
        float cndTranslateX = point.x - getTranslateXOf(view);
        float cndTranslateY = point.y - getTranslateYOf(view);
        view.matrix.postTranslate(cndTranslateX, cndTranslateY);
        view.invalidate();
    }


    /**
     * Same as the two-argument constructor, but also passes the default style.
     */
    public SFSeatsTableView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        new LinkedHashMap<>();
        readAttributes(context, attrs);
    }

    public HashMap<Integer, String> rowLabelMap;
    public List<Integer> indexList;


    /**
     * Toggles a tapped seat. It returns false only when the selection limit blocks it, after
     * showing a toast, and true otherwise, even when nothing changed. An already-selected seat is
     * deselected. A seat with seatNum 1 must also pass the neighbour checks; a combined seat skips
     * them.
     */
    public static boolean trySelectSeat(SFSeatsTableView view, Seat seat, int rowIndex, int columnIndex) {
        // Rows with no key are treated as handled and left untouched.
        if (rowIndex >= view.rowKeys.size()) {
            return true;
        }
        if (view.selectedSeats.contains(seat)) {//现有的位置已经选择了，那么就取消选择
            view.deselectSeat(rowIndex, columnIndex);
        } else { //不是已经选择了，那么就寻找附件的座位
            // Both parts of the limit test must hold. For example, with maxSelected 4, 3 chosen
            // and a seatNum-2 seat, 3 < 4 passes but 5 > 4 fails, so the toast path runs.
            if (view.getAllSelectedSeats().size() < view.maxSelected && (view.getAllSelectedSeats().size() + seat.seatNum) <= view.maxSelected) {
                boolean select;
                if (seat.seatNum == 1) {
                    List<Seat> seats = view.areaSeats.get(view.rowKeys.get(rowIndex));
                    view.rowSeats.clear();
                    //同一位置的座位只保留一个，状态不为5的优先
                    for (Seat seat1 : seats) {
                        boolean isContain = false;
                        for (int i = 0; i < view.rowSeats.size(); i++) {
                            Seat seat2 = view.rowSeats.get(i);
                            if (seat2.x == seat1.x && seat2.y == seat1.y) {
                                if (seat1.status != 5) {
                                    view.rowSeats.remove(i);
                                    view.rowSeats.add(i, seat1);
                                }
                                isContain = true;
                            }
                        }
                        if (!isContain) {
                            view.rowSeats.add(seat1);
                        }
                    }
                    Collections.sort(view.rowSeats, new SeatOrderComparator(view));

                    //检查左侧座位
                    boolean leftValid;
                    // Both neighbour checks read entries of the sorted list at positions computed
                    // from seat.y and test for status 1. The row's first and last y values switch
                    // to the edge formulas.
                    if (seat.y - 1 > view.rowSeats.get(0).y) {
                        if (seat.y - 3 < 0 || view.rowSeats.get(seat.y - 3).status == 1) {
                            leftValid = true;
                        } else {
                            leftValid = seat.y - 2 >= 0 && view.rowSeats.get(seat.y - 2).status != 1
                                    || seat.y < view.rowSeats.size() && view.rowSeats.get(seat.y).status != 1;
                        }
                    } else {//边界
                        leftValid = seat.y - 1 != view.rowSeats.get(0).y || view.rowSeats.get(0).status != 1
                                || seat.y < view.rowSeats.size() && view.rowSeats.get(seat.y).status != 1;
                    }

                    //检查右侧座位
                    boolean rightValid;
                    if (seat.y + 1 < ((Seat) StringUtils.fromEnd(view.rowSeats, 1)).y) {
                        rightValid = view.rowSeats.get(seat.y + 1).status == 1 || view.rowSeats.get(seat.y).status != 1
                                || seat.y - 2 >= 0 && view.rowSeats.get(seat.y - 2).status != 1;
                    } else {//边界
                        rightValid = seat.y + 1 != ((Seat) StringUtils.fromEnd(view.rowSeats, 1)).y || view.rowSeats.get(seat.y).status != 1
                                || seat.y - 2 >= 0 && view.rowSeats.get(seat.y - 2).status != 1;
                    }
                    // If a check fails, nothing is selected and execution falls through to the
                    // limit check, which returns true when the limit was not the problem.
                    select = rightValid && leftValid;
                } else {
                    select = true;
                }

                if (select) {
                    if (view.selectedSeats.contains(seat)) {
                        return true;
                    }

                    List<Seat> seats = view.areaSeats.get(view.rowKeys.get(rowIndex));
                    // Selects every seat in the row that shares the tapped seat's draw position,
                    // so all parts of a combined seat are chosen together. The positions come from
                    // the last onDraw.
                    for (Seat tmpS : seats) {
                        if (tmpS.drawRowIndex == seat.drawRowIndex && tmpS.drawColumnIndex == seat.drawColumnIndex) {
                            tmpS.status = SEAT_TYPE_SELECTED;
                            if (!view.selectedSeats.contains(tmpS)) {
                                view.selectedSeats.add(tmpS);
                            }
                        }
                    }
                    if (view.seatListener != null) {
                        SeatSelectionUpdater updater = (SeatSelectionUpdater) view.seatListener;
                    }
                    Seat tmp = view.getSeat(rowIndex, columnIndex);
                    if (tmp != null) {
                        tmp.status = SEAT_TYPE_SELECTED;
                    }
                    if (view.seatListener != null) {
                        //更新明细为全部选择的座位
                        ((SeatSelectionUpdater) view.seatListener).updateSelection(view.getAllSelectedSeats(), view.isSelectionValid());
                    }
                    return true;
                }
            }
            // With maxSelected 0 or below, no toast is shown and the method returns true.
            if (view.maxSelected > 0) {
                if (view.getAllSelectedSeats().size() + seat.seatNum > view.maxSelected) {
                    Toast toast = Toast.makeText(view.getContext().getApplicationContext(), String.format(view.getContext().getString(R.string.sf_select_seat_max_tip), view.maxSelected), Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Releases a seat and every other selected seat sharing its draw position, marks them
     * available and reports the new selection. The seat is found by list index, not by y.
     */
    public void deselectSeat(int rowIndex, int columnIndex) {
        Seat seat = getSeat(rowIndex, columnIndex);
        if (seat != null) {
            selectedSeats.remove(seat);
            //处理选中组合的座位
            List<Seat> combineSelectedSeats = new ArrayList<>();
            for (int i = 0; i < selectedSeats.size(); i++) {
                Seat tmpS = selectedSeats.get(i);
                // Matching on draw position clears the other parts of a combined seat even when
                // only one part was tapped.
                if (tmpS.drawColumnIndex == seat.drawColumnIndex && tmpS.drawRowIndex == seat.drawRowIndex) {
                    tmpS.status = SEAT_TYPE_AVAILABLE;
                    combineSelectedSeats.add(tmpS);
                }
            }
            selectedSeats.removeAll(combineSelectedSeats);
        }
        Seat tmp = getSeat(rowIndex, columnIndex);
        if (tmp != null) {
            tmp.status = SEAT_TYPE_AVAILABLE;
        }
        if (seatListener != null) {
            //更新明细为全部选择的座位
            ((SeatSelectionUpdater) seatListener).updateSelection(getAllSelectedSeats(), isSelectionValid());
        }
    }


    /**
     * Only affects later taps: seats already selected beyond a lowered limit stay selected, and
     * isSelectionValid then reports false.
     */
    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * 根据行个列的index找出座位对象
     */
    public final Seat getSeat(int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= rowKeys.size()) return null;
        List<Seat> seats = areaSeats.get(rowKeys.get(rowIndex));
        if (columnIndex < 0 || columnIndex >= seats.size()) return null;
        return seats.get(columnIndex);
    }

    /**
     * 是否选择有效
     */
    public final boolean isSelectionValid() {
        // True only for 1 to maxSelected selected seats. An empty selection is invalid.
        return getAllSelectedSeats().size() <= maxSelected && getAllSelectedSeats().size() > 0;
    }

    /**
     * Redraws because row labels are only drawn while a listener is set.
     */
    public void setSeatChecker(SeatSelectionListener listener) {
        this.seatListener = listener;
        invalidate();

    }


    /**
     * Called after each select or deselect with every selected seat and whether the count is
     * within limits.
     */
    public interface SeatSelectionListener {
        void updateSelection(List<Seat> seats, boolean valid);
    }
}
