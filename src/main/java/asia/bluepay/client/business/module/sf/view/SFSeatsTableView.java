/*
 * Draws a zoomable, pannable seat map whose rows come from seatsByArea keyed by areaKeys, and lets
 * taps select or release seats under a selection limit. One Matrix holds the view's scale and
 * translation. onDraw reads it to place every seat bitmap, the row-label strip and a viewport box
 * on a mini map, while the legend header is rendered once into a cached bitmap. Touch input passes
 * through a ScaleGestureDetector, a GestureDetector and manual drag handling, and ValueAnimator
 * listeners feed absolute scales and offsets back into the same matrix through scaleTo,
 * translateTo and scaleAndTranslate. Taps go to trySelectSeat, which applies the limit and a
 * neighbor-availability rule for single seats, updates statuses and selectedSeats, and reports the
 * selection to the listener. Multi-cell seats are grouped by drawRowIndex and drawColumnIndex,
 * which onDraw assigns, so group matching uses the values from the latest draw.
 */
package asia.bluepay.client.business.module.sf.view;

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
import unnamed.SeatRowComparator;
import unnamed.SeatSelectionListener;

public class SFSeatsTableView extends View {
    /**
     * Status codes stored in Seat.status. onDraw, the overview and tap handling branch on them,
     * and a status 5 seat gets neither a bitmap nor an overview rectangle.
     */
    public static final int SEAT_TYPE_AVAILABLE = 1;// 可选
    public static final int SEAT_TYPE_SELECTED = 2;// 已选
    public static final int SEAT_TYPE_SOLD = 3;// 已售
    public static final int SEAT_TYPE_BLOCKED = 4;
    public static final int SEAT_TYPE_NOT_AVAILABLE = 5;// 不可选
    public List<Integer> selectedIndexes;
    public HashMap<Integer, String> indexLabels;
    /**
     * Filled by setLineNumbers. onDraw reads entry i for row i, so it needs at least rowCount
     * entries once a listener is set.
     */
    public ArrayList<String> lineLabels = new ArrayList<>();//座位排号
    public Paint seatPaint = new Paint();
    public Paint overviewPaint = new Paint();
    /**
     * Shared by the row strip and the row labels: onDraw sets it to scrollbarColor for the strip
     * and then to white for the text on every frame.
     */
    public Paint barPaint;

    public int columnCount; // 座位共列数量
    public int rowCount; // 座位共行数量
    public float currentScale; //当前缩放比例
    public int viewWidth;
    /**
     * Cell sizes and gaps are unscaled map units; onDraw multiplies them by the matrix scale and
     * adds the translation to get screen positions.
     */
    public int cellWidth;// 格子宽度
    public int cellGap;// 格子间隙
    /**
     * Extra factors applied on top of the available icon's size when each seat bitmap is sized in
     * onDraw; rows are also spaced by the icon height times bitmapScaleY.
     */
    public float bitmapScaleX = 1.0f;
    public float bitmapScaleY = 1.0f;
    public int cellHeight;// 格子高度
    public int rowGap;
    /**
     * Size reference for every seat bitmap and for the legend icons, so it must be set before the
     * first draw that has rows.
     */
    public Bitmap availableIcon;
    public Bitmap soldIcon;
    public Bitmap selectedIcon;
    public Bitmap blockedIcon;
    /**
     * Position of the previous touch event, updated after every event so that ACTION_MOVE pans by
     * the step since the last event.
     */
    public int lastX;
    public int lastY;
    /**
     * The single view transform. Only postScale and postTranslate are applied to it, so its scale
     * and translation entries can be read directly as zoom and offset.
     */
    public Matrix matrix = new Matrix();
    /**
     * Scratch matrix reused for every seat and legend bitmap in onDraw.
     */
    public Matrix tempMatrix = new Matrix();
    /**
     * Set by the tap callback and cleared at the end of every touch event; while it is set,
     * ACTION_MOVE does not pan.
     */
    public boolean tapHandled;
    public boolean seatTapped;
    public int soldColor;
    public int selectedColor;
    public int soldResId;
    public int selectedResId;
    public int availableResId;
    /**
     * True from the first onScale until onScaleEnd; it blocks drag panning during a pinch.
     */
    public boolean scaling;
    public int scrollbarColor = Color.parseColor("#2e8190a7");
    /**
     * Posts and cancels hideOverviewTask.
     */
    public Handler handler = new Handler();
    /**
     * Scratch array that every matrix getter refills before reading one entry.
     */
    public float[] matrixValues = new float[9];
    /**
     * Pivot for every matrix scale. It is captured at the start of a pinch or set to the tap point
     * before a focus zoom, and scaleTo and scaleAndTranslate reuse it.
     */
    public float focusX;
    public float focusY;
    public Paint.FontMetrics fontMetrics;
    /**
     * Legend cache, built on the first draw at the view width of that moment and reused
     * afterwards.
     */
    public Bitmap headerBitmap;
    public Paint textPaint;
    public Paint legendPaint;
    public Paint footerPaint;
    /**
     * Field initializers run after the View constructor's super call, so getResources() is already
     * available here.
     */
    public int footerGap = (int) dpToPx(1);
    /**
     * Upper bound for the footer pill width; onDraw uses the smaller of this and half of
     * viewWidth.
     */
    public int maxLabelWidth;

    /**
     * Height of the footer pill; clampPosition also adds it into the vertical resting offset.
     */
    public float labelHeight;
    /**
     * Row i of the map is the seat list stored under areaKeys.get(i); getSeat indexes into that
     * list by position.
     */
    public ArrayList<String> areaKeys;
    public LinkedHashMap<String, List<Seat>> seatsByArea;
    /**
     * Every cell of a selected multi-cell seat is added here, so the size counts cells rather than
     * seats.
     */
    public List<Seat> selectedSeats = new ArrayList<>();
    /**
     * Scratch list reused by trySelectSeat to hold a deduplicated, sorted copy of one row.
     */
    public List<Seat> rowSeats = new ArrayList<>();
    public float headerHeight;//顶部图例部分
    /**
     * Unscaled content size, used by clampPosition and computeClampedOffset to keep the map on
     * screen.
     */
    public int mapHeight;
    public int mapWidth;
    /**
     * Both notification paths cast this to SeatSelectionListener, so a listener must implement
     * that type.
     */
    public SeatSelectListener seatSelectListener;

    public float legendIconWidth = dpToPx(18);
    public float legendIconHeight = dpToPx(16);
    public float legendTextSize = dpToPx(14);
    public float legendGap = dpToPx(14);

    /**
     * Row-label strip; barHeight extends it by half its value above the first row and below the
     * last row.
     */
    public float barHeight;
    public RectF barRect;
    public String availableText;
    public String soldText;
    public String selectedText;
    public String blockedText;
    public String footerText;

    /**
     * Lets onScale capture the pinch focus only once per gesture; onScaleEnd resets it.
     */
    public boolean firstScaleStep = true;
    /**
     * Start point of the current gesture, used for the 10 px drag threshold.
     */
    public int downX;
    public int downY;

    /**
     * No limit by default; trySelectSeat compares the number of entries in selectedSeats against
     * it.
     */
    public int maxSelected = Integer.MAX_VALUE;

    /**
     * Without attributes, readAttributes is skipped, so the colors and drawable ids stay 0.
     */
    public SFSeatsTableView(Context context) {
        super(context);
        new LinkedHashMap<>();
    }

    public SFSeatsTableView(Context context, AttributeSet attrs) {
        super(context, attrs);
        new LinkedHashMap<>();
        readAttributes(context, attrs);
    }

    public SFSeatsTableView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        new LinkedHashMap<>();
        readAttributes(context, attrs);
    }

    /**
     * Multiplies by the display density; 14 dp at a density of 3 gives 42 px.
     */
    public final float dpToPx(float dpValue) {
        float scale = getResources().getDisplayMetrics().density;
        return dpValue * scale;
    }

    /**
     * Right edge of the row-label strip in screen pixels; clampPosition aligns the map's left edge
     * to rightMargin plus cellWidth.
     */
    public int rightMargin;

    /**
     * Static accessors for the matrix's current scale and translation, used by the tap handler and
     * FocusAnimatorListener.
     */
    public static float scaleXOf(SFSeatsTableView view) {
        return view.getMatrixScaleX();
    }

    public static float translateXOf(SFSeatsTableView view) {
        return view.getTranslateX();
    }

    public static float translateYOf(SFSeatsTableView view) {
        return view.getTranslateY();
    }

    public static float matrixScaleYOf(SFSeatsTableView view) {
        return view.getMatrixScaleY();
    }

    private List<Seat> getAllSelectedSeats(){
        return selectedSeats;
    }

    /**
     * Each getter refreshes matrixValues from matrix before reading, so the value always reflects
     * the latest transform.
     */
    private float getMatrixScaleX() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_X];
    }

    private float getMatrixScaleY() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MSCALE_Y];
    }

    private float getTranslateX() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_X];
    }

    private float getTranslateY() {
        matrix.getValues(matrixValues);
        return matrixValues[Matrix.MTRANS_Y];
    }

    @Override
    public void onDraw(Canvas canvas) {
        long start = System.currentTimeMillis();
        // Nothing is drawn until the grid dimensions are set.
        if (rowCount <= 0 || columnCount == 0) {
            return;
        }
        currentScale = getMatrixScaleX();
        long scale = System.currentTimeMillis();
        float offsetX = getTranslateX();
        float offsetY = getTranslateY();
        float scaleRatio = currentScale;
        textPaint.setTextSize(dpToPx(12) * currentScale);
        for (int i = 0; i < rowCount; i++) {
            // Rows are spaced by cellHeight plus the scaled icon height. With cellHeight 10, a 40
            // px icon, bitmapScaleY 1 and scale 1, row 2 starts 100 px below the translation.
            float rowHeightBitmap = availableIcon.getHeight() * i * bitmapScaleY * scaleRatio;
            final float y = cellHeight * i * scaleRatio + rowHeightBitmap + offsetY;
            // A row whose first cell is missing is skipped, and that includes rows past the end of
            // areaKeys.
            final Seat firstSeat = getSeat(i, 0);
            if (firstSeat == null) {
                continue;
            }
            for (int j = 0; j < columnCount; j += 1) {
                final Seat seat = getSeat(i, j);
                if (seat == null) {
                    continue;
                }
                int seatNum = seat.seatNum;
                // These indexes group cells: trySelectSeat and deselectSeat treat seats that share
                // them as one multi-cell seat.
                seat.drawRowIndex = i;
                seat.drawColumnIndex = j;
                // Columns are placed by seat.y, mirrored. With columnCount 10, a seat with y 10
                // lands at the left edge and y 1 lands nine cells to the right, each cell being
                // cellWidth plus cellGap wide.
                int reverseJ = columnCount - seat.y;
                final float x = reverseJ * cellWidth * scaleRatio + cellGap * reverseJ * scaleRatio + offsetX;

                int type = seat.status;
                // 多人座的其余格子记录同一个绘制位置
                for (int k = j + 1; k < j + seatNum; k++) {
                    final Seat seat2 = getSeat(i, k);
                    if (seat2 == null) {
                        continue;
                    }
                    seat2.drawRowIndex = i;
                    seat2.drawColumnIndex = j;
                }
                // A status without a bitmap, such as SEAT_TYPE_NOT_AVAILABLE, leaves the bitmap
                // null, and that cell is left as a gap.
                Bitmap bitmap = null;
                switch (type) {
                    case SEAT_TYPE_AVAILABLE:
                        bitmap = seat.available;
                        break;
                    case SEAT_TYPE_SOLD:
                        bitmap = seat.sold;
                        break;
                    case SEAT_TYPE_SELECTED:
                        bitmap = seat.selected;
                        break;
                    case SEAT_TYPE_BLOCKED:
                        bitmap = seat.blocked;
                        break;
                }

                if (bitmap != null) {
                    tempMatrix.setTranslate(x, y);
                    // Each bitmap is scaled to the available icon's size times bitmapScaleX or
                    // bitmapScaleY, and a multi-cell seat is stretched horizontally by seatNum.
                    // For a 40 px icon, an 80 px bitmap and seatNum 2, the x factor is 40/80·2 =
                    // 1. The zoom is then applied around the same top-left corner.
                    if (seatNum == 1) {
                        tempMatrix.postScale(bitmapScaleX * availableIcon.getWidth() / bitmap.getWidth(), bitmapScaleY * availableIcon.getHeight() / bitmap.getHeight(), x, y);
                    } else {
                        tempMatrix.postScale(bitmapScaleX * availableIcon.getWidth() / bitmap.getWidth() * seatNum, bitmapScaleY * availableIcon.getHeight() / bitmap.getHeight(), x, y);
                    }
                    tempMatrix.postScale(scaleRatio, scaleRatio, x, y);
                    canvas.drawBitmap(bitmap, tempMatrix, seatPaint);

                }
                // Skips the cells already handled as part of this seat; seatNum must be at least 1
                // for j to advance.
                j += (seatNum - 1);
            }
        }
        long matrixDraw = System.currentTimeMillis();
        barPaint.setColor(scrollbarColor);
        // The strip keeps a fixed horizontal span from cellWidth to rightMargin, but it follows
        // the map's vertical translation and scaled height.
        int top = (int) getTranslateY();
        float scaleY = getMatrixScaleY();
        barRect.top = top - barHeight / 2;
        barRect.bottom = mapHeight * scaleY + top + barHeight / 2;
        barRect.left = cellWidth;
        barRect.right = rightMargin;
        canvas.drawRoundRect(barRect, 4, 4, barPaint);

        // 画gridview行号
        barPaint.setColor(Color.WHITE);
        for (int i = 0; i < rowCount; i++) {
            // Row labels are drawn only while a listener is set.
            if (seatSelectListener == null) {
                continue;
            }
            SeatSelectionListener listener = (SeatSelectionListener) seatSelectListener;
            // Each label sits in a band rowGap high at rowTop. Adding the band's scaled top and
            // bottom, subtracting the font's top and bottom and then halving centers the text. For
            // a band from 100 to 130, with fm.top -11 and fm.bottom 3, the baseline is (230 - 3 +
            // 11) / 2 = 119.
            int rowTop = cellHeight * i + i * rowGap;
            // 行的上下边之和，除以2后得到文字基线
            float rowBounds = (rowTop + rowGap) * scaleY + top + (rowTop * scaleY + top);
            float baseY = (rowBounds - fontMetrics.bottom - fontMetrics.top) / 2;
            String p = lineLabels.get(i);
            // The label's x is the midpoint of the strip's left and right edges.
            canvas.drawText(p, cellWidth / 2 + rightMargin / 2, baseY, barPaint);
        }

        //绘制图例

        if (headerBitmap == null) {
            //文字宽度
            float availableW = legendPaint.measureText(availableText);
            // The legend is built once into headerBitmap at the current view width and
            // headerHeight, and that bitmap is drawn on every later frame.
            float soldW = legendPaint.measureText(soldText);
            float selectedW = legendPaint.measureText(selectedText);
            float blockedW = legendPaint.measureText(blockedText);
            float legendSpacing = dpToPx(17);
            float textGap = dpToPx(5);//txt离icon的间距

            // iconTop centers the icon vertically using its unscaled height; textLeft is passed as
            // the text baseline y, a little below the middle of the header.
            float iconTop = (headerHeight - availableIcon.getHeight()) / 2f;

            float textLeft = dpToPx(3) + headerHeight / 2;

            // Legend icons are resized to legendIconWidth by legendIconHeight, whatever the size
            // of the source bitmap.
            float iconScaleX = legendIconWidth / (availableIcon.getWidth());
            float iconScaleY = legendIconHeight / (availableIcon.getHeight());

            float iconAndTextWidth = legendIconWidth * 4 + availableW + soldW + selectedW + blockedW;
            // The total covers four icons, four labels, four icon-to-text gaps and three spacings
            // between items.
            float totalGraphWidth = 4 * textGap + (3 * legendSpacing + iconAndTextWidth);
            Bitmap legendBitmap = Bitmap.createBitmap(getWidth(), (int) headerHeight, Bitmap.Config.ARGB_8888);
            Canvas legendCanvas = new Canvas(legendBitmap);
            //绘制背景
            legendCanvas.drawRect(0, 0, getWidth(), headerHeight, legendPaint);
            //文字颜色
            legendPaint.setColor(Color.parseColor("#c4c5ce"));

            // Centers the whole legend row: with a 1080 px view and a 600 px total, the first icon
            // starts at 240.
            float iconLeft = (getWidth() - totalGraphWidth) / 2f;
            //可选
            tempMatrix.setScale(iconScaleX, iconScaleY);
            tempMatrix.postTranslate(iconLeft, iconTop);
            legendCanvas.drawBitmap(availableIcon, tempMatrix, legendPaint);

            // Each item moves iconLeft past the icon and the gap to place its text, then past the
            // text width and the spacing to the next icon. The order is available, selected, sold,
            // blocked.
            iconLeft = iconLeft + legendIconWidth + textGap;
            legendCanvas.drawText(availableText, iconLeft, textLeft, legendPaint);
            iconLeft = iconLeft + availableW + legendSpacing;
            tempMatrix.setScale(iconScaleX, iconScaleY);
            tempMatrix.postTranslate(iconLeft, iconTop);
            legendCanvas.drawBitmap(selectedIcon, tempMatrix, legendPaint);

            iconLeft = iconLeft + legendIconWidth + textGap;
            legendCanvas.drawText(selectedText, iconLeft, textLeft, legendPaint);
            iconLeft = iconLeft + selectedW + legendSpacing;
            tempMatrix.setScale(iconScaleX, iconScaleY);
            tempMatrix.postTranslate(iconLeft, iconTop);
            legendCanvas.drawBitmap(soldIcon, tempMatrix, legendPaint);

            iconLeft = iconLeft + legendIconWidth + textGap;
            legendCanvas.drawText(soldText, iconLeft, textLeft, legendPaint);
            iconLeft = iconLeft + soldW + legendSpacing;
            tempMatrix.setScale(iconScaleX, iconScaleY);
            tempMatrix.postTranslate(iconLeft, iconTop);
            legendCanvas.drawBitmap(blockedIcon, tempMatrix, legendPaint);

            iconLeft = iconLeft + legendIconWidth + textGap;
            legendCanvas.drawText(blockedText, iconLeft, textLeft, legendPaint);
            // 绘制底线
            legendPaint.setStrokeWidth(1f);
            legendPaint.setColor(getResources().getColor(R.color.common_background));
            legendCanvas.drawLine(0, headerHeight, getWidth(), headerHeight, legendPaint);
            // Because the legend is cached here, later changes to the legend texts or icons do not
            // appear while headerBitmap stays set.
            headerBitmap = legendBitmap;
        }

        canvas.drawBitmap(headerBitmap, 0, 0, null);
        //绘制页脚
        footerPaint.setStyle(Paint.Style.FILL);
        footerPaint.setColor(Color.parseColor("#dfe3e9"));
        // The footer pill sits footerGap below the header, centered on half of viewWidth. With
        // viewWidth 1080 and maxLabelWidth 300 it spans x 390 to 690.
        float footerTop = headerHeight + footerGap;
        float sliderCenterX = viewWidth / 2;
        float footerWidth = (sliderCenterX < maxLabelWidth) ? sliderCenterX : maxLabelWidth;
        RectF footerRect = new RectF();
        footerRect.left = sliderCenterX - footerWidth / 2;
        footerRect.top = footerTop;
        footerRect.right = footerWidth / 2 + sliderCenterX;
        footerRect.bottom = labelHeight + footerTop;
        canvas.drawRoundRect(footerRect, 4, 4, footerPaint);

        footerPaint.setColor(Color.parseColor("#2d2f3b"));
        footerPaint.setTextSize(dpToPx(10));
        String text = footerText;
        float txtL = sliderCenterX - footerPaint.measureText(text) / 2;
        Paint.FontMetrics footerMetrics = footerPaint.getFontMetrics();
        // The baseline uses the same centering formula as the row labels, applied to the pill's
        // top and bottom.
        canvas.drawText(text, txtL, (int) ((labelHeight + footerTop + footerTop - footerMetrics.bottom - footerMetrics.top) / 2), footerPaint);

        // The mini map shows while overviewShown is set; ACTION_DOWN turns it on and
        // hideOverviewTask turns it off.
        if (overviewShown) {
            long overView = System.currentTimeMillis();
            // The overview bitmap is repainted only while overviewDirty is set, which is at the
            // start and after each tap that gets past trySelectSeat.
            if (overviewDirty) {
                overviewDirty = false;

                int overviewMaskColor = Color.parseColor("#7e000000");
                overviewPaint.setColor(overviewMaskColor);
                overviewPaint.setAntiAlias(true);
                overviewPaint.setStyle(Paint.Style.FILL);
                overviewBitmap.eraseColor(0); //缓冲区设置透明

                Canvas overviewCanvas = new Canvas(overviewBitmap);
                // A translucent mask fills the overview area, and each seat is then painted as a
                // rectangle in its status color.
                overviewCanvas.drawRect(0, 0, overviewWidth, overviewHeight, overviewPaint);
                overviewPaint.setColor(Color.WHITE);
                for (int i = 0; i < rowCount; i++) {
                    final float y = i * overviewPaddingY + overviewRowHeight * i + overviewPaddingY;
                    final Seat firstSeat = getSeat(i, 0);
                    if (firstSeat == null) {
                        continue;
                    }
                    // The column step for the whole row is the seatNum of the row's first seat.
                    int seatNum = firstSeat.seatNum;
                    for (int j = 0; j < columnCount; j += seatNum) {
                        final Seat seat = getSeat(i, j);
                        if (seat == null) {
                            continue;
                        }
                        int reverseJ = columnCount - seat.y;
                        int type = seat.status;
                        // blockSeat overrides the status, so such seats are shown in the blocked
                        // color.
                        if (seat.blockSeat) {
                            type = SEAT_TYPE_BLOCKED;
                        }
                        switch (type) {
                            case SEAT_TYPE_AVAILABLE:
                                overviewPaint.setColor(Color.WHITE);
                                break;
                            case SEAT_TYPE_SOLD:
                                overviewPaint.setColor(soldColor);
                                break;
                            case SEAT_TYPE_SELECTED:
                                overviewPaint.setColor(selectedColor);
                                break;
                            case SEAT_TYPE_BLOCKED:
                                overviewPaint.setColor(Color.parseColor("#c4c5ce"));
                                break;
                            // The continue inside the switch moves on to the next seat, so a
                            // not-available seat leaves no rectangle.
                            case SEAT_TYPE_NOT_AVAILABLE:
                                continue;
                        }
                        // Uses the same mirrored column order as the main draw, scaled to the
                        // overview cell size and padding. A multi-cell seat's rectangle is seatNum
                        // cells wide, with no gaps between them.
                        float x = reverseJ * overviewPaddingX + overviewCellWidth * reverseJ + overviewPaddingX;
                        overviewCanvas.drawRect(x, y, overviewCellWidth * seat.seatNum + x, y + overviewRowHeight, overviewPaint);
                    }
                }

            }

            canvas.drawBitmap(overviewBitmap, 0, 0, null);
            // The viewport box maps the visible region into overview units by dividing screen
            // pixels by overviewRatio and by the zoom. With translateX -480, ratio 4.8 and scale
            // 2, left is 480 / 4.8 / 2 = 50.
            int left = (int) -getTranslateX();
            left = left < 0 ? 0 : left;
            left = (int) (left / overviewRatio);
            left = (int) (left / getMatrixScaleX());
            // right starts as the content's right edge on screen. Any part beyond the view width
            // is converted to overview units and subtracted from overviewWidth.
            int right = (int) (getTranslateX() + (cellGap * columnCount + cellWidth * (columnCount - 1)) * getMatrixScaleX());
            int diffe = 0;
            if (right > getWidth()) {
                diffe = right - getWidth();
            }
            right = (int) (overviewWidth - (diffe / overviewRatio / getMatrixScaleX()));
            // Vertically, the header height is added to the hidden part before the conversion, and
            // a nonzero top is offset by overviewPaddingY to match the padding of the rows.
            float top1 = -getTranslateY();
            top1 = top1 + headerHeight;
            top1 = top1 < 0 ? 0 : top1;
            top1 = top1 / overviewRatio;
            top1 = top1 / getMatrixScaleY();
            top1 = top1 > 0 ? top1 + overviewPaddingY : top1;
            // bottom1 is computed like right, using rows instead of columns.
            float bottom1 = (int) (getTranslateY() + (rowGap * rowCount + cellHeight * (rowCount - 1)) * getMatrixScaleY());
            diffe = 0;
            if (bottom1 > getHeight()) {
                diffe = (int) (bottom1 - getHeight());
            }
            bottom1 = (int) (overviewHeight - (diffe / overviewRatio / getMatrixScaleY()));
            canvas.drawRect(left, top1, right, bottom1, viewportPaint);
            Log.d("drawTime", "OverviewDrawTime:" + (System.currentTimeMillis() - overView));
        }

    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Field initializers run after the View constructor's super call, so getContext() is valid
     * here.
     */
    public ScaleGestureDetector scaleDetector = new ScaleGestureDetector(getContext(), new ScaleGestureDetector.OnScaleGestureListener() {
        @Override
        public boolean onScale(ScaleGestureDetector scaleGestureDetector) {
            scaling = true;
            float factor = scaleGestureDetector.getScaleFactor();
            // Clamps the factor so the resulting scale stays between 0.7 and 3.5. At scale 3 a
            // factor of 1.5 would give 4.5, so the factor becomes 3.5 / 3 ≈ 1.17.
            if (getMatrixScaleY() * factor > 3.5) {
                factor = 3.5f / getMatrixScaleY();
            }
            // The pivot is taken only from the first step of each pinch, so the zoom stays
            // anchored where the fingers first met.
            if (firstScaleStep) {
                focusX = scaleGestureDetector.getFocusX();
                focusY = scaleGestureDetector.getFocusY();
                firstScaleStep = false;
            }

            if (getMatrixScaleY() * factor < 0.7f) {
                factor = 0.7f / getMatrixScaleY();
            }
            matrix.postScale(factor, factor, focusX, focusY);
            // Each step also starts a new 400 ms translation animation through clampPosition.
            clampPosition();
            invalidate();
            return true;
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector scaleGestureDetector) {
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector scaleGestureDetector) {
            // Resets the flag so that the next pinch captures a fresh pivot.
            scaling = false;
            firstScaleStep = true;
        }
    });

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int y = (int) event.getY();
        final int x = (int) event.getX();
        // Every event goes to both detectors before the drag logic, and the method always returns
        // true so the view keeps receiving the gesture.
        super.onTouchEvent(event);
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // Once a second pointer appears, tapSelected blocks panning until the next ACTION_DOWN.
        if (event.getPointerCount() > 1) {
            tapSelected = true;
        }
        // getAction() is not masked, so secondary-pointer down and up events match none of these
        // cases.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Shows the mini map and cancels any pending hide, so the map stays visible during
                // the touch.
                tapSelected = false;
                downX = x;
                downY = y;
                overviewShown = true;
                handler.removeCallbacks(hideOverviewTask);
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                if (scaling || tapHandled) {
                    break;
                }
                // Dragging starts only after the finger moves more than 10 px from the down point,
                // and moves below that are dropped. After that, each event pans by its step from
                // the previous one. For a down at x 100, a move to 105 is ignored and a move to
                // 112 pans by 7.
                final int dx = Math.abs(x - downX);
                final int dy = Math.abs(y - downY);
                if (dx > 10 || dy > 10) {
                    if (!tapSelected) {
                        int px = x - lastX;
                        int py = y - lastY;
                        matrix.postTranslate(px, py);
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                // On release the mini map hides after 1500 ms. A zoom outside 0.9 to 2.6 animates
                // back to the nearest bound over 400 ms, a range narrower than the 0.7 to 3.5
                // allowed while pinching.
                handler.postDelayed(hideOverviewTask, 1500);
                if (getMatrixScaleX() > 2.6f) {
                    animateScale(getMatrixScaleX(), 2.6f, 400);
                } else if (getMatrixScaleX() < 0.9f) {
                    animateScale(getMatrixScaleX(), 0.9f, 400);
                }
                clampPosition();
                break;
        }
        tapHandled = false;
        lastY = y;
        lastX = x;
        return true;
    }

    public boolean tapSelected;

    public GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            // This callback fires only for a tap that is not followed by a second tap. An empty
            // grid ignores it.
            if (rowCount <= 0 || columnCount == 0) {
                return super.onSingleTapConfirmed(event);
            }
            tapHandled = true;
            int x = (int) event.getX();
            int y = (int) event.getY();
            boolean selected = false;
            // Scans rows and cells in order and stops after the first seat that accepts the tap.
            for (int i = 0; i < rowCount; i++) {
                if (selected) {
                    break;
                }
                final Seat firstSeat = getSeat(i, 0);
                if (firstSeat == null) {
                    continue;
                }
                for (int j = 0; j < columnCount; ) {
                    final Seat seat = getSeat(i, j);
                    if (seat == null) {
                        j++;
                        continue;
                    }

                    int reverseJ = columnCount - seat.y;
                    // Hit box in screen pixels. x1 is the seat's mirrored column position under
                    // the matrix. The box is cellWidth·(seatNum−1) + cellGap·seatNum wide once
                    // scaled, and it is rowGap high once scaled, starting at the row's top.
                    float x1 = scaleXOf(SFSeatsTableView.this) * (cellWidth * reverseJ + cellGap * reverseJ) + translateXOf(SFSeatsTableView.this);
                    float x2 = scaleXOf(SFSeatsTableView.this) * (cellWidth * (seat.seatNum - 1) + cellGap * seat.seatNum) + x1;

                    float y1 = (cellHeight * i + rowGap * i) * matrixScaleYOf(SFSeatsTableView.this) + translateYOf(SFSeatsTableView.this);
                    float y2 = matrixScaleYOf(SFSeatsTableView.this) * rowGap + y1;
                    final Seat seat2 = getSeat(i, j);
                    // Only available or already selected seats react; sold, blocked and other
                    // statuses are stepped over by their seatNum.
                    boolean selectable = (seat2 != null && seat2.status == SEAT_TYPE_AVAILABLE)
                            || (seat2 != null && seat2.status == SEAT_TYPE_SELECTED);
                    boolean locked = (seat2 != null && seat2.status == SEAT_TYPE_SOLD)
                            || (seat2 != null && seat2.status == SEAT_TYPE_BLOCKED);
                    if (!selectable || locked) {
                        j += seat.seatNum;
                        continue;
                    }

                    if (x < x1 || x > x2 || y < y1 || y > y2) {
                        j += seat.seatNum;
                        continue;
                    }

                    // trySelectSeat selects the seat, or deselects it if it is already selected. A
                    // false result means the limit toast was shown, and the scan ends.
                    if (!trySelectSeat(SFSeatsTableView.this, seat, i, j)) {
                        return super.onSingleTapConfirmed(event);
                    }
                    seatTapped = true;
                    selected = true;

                    // Marks the mini map for repaint so the new status shows.
                    overviewDirty = true;
                    float currentScale = matrixScaleYOf(SFSeatsTableView.this);
                    // Below scale 2.4 the map zooms to 2.6 around the tap point, and
                    // FocusAnimatorListener pulls the seat's unscaled top-left corner toward the
                    // view center.
                    if (currentScale < 2.4f) {
                        focusX = x;
                        focusY = y;

                        int centerX = cellGap * reverseJ + reverseJ * cellWidth;
                        int centerY = rowGap * i + i * cellHeight;
                        ValueAnimator animator = ValueAnimator.ofFloat(currentScale, 2.6f);
                        animator.setInterpolator(new DecelerateInterpolator());
                        FocusAnimatorListener listener = new FocusAnimatorListener(centerX, centerY);
                        animator.addUpdateListener(listener);
                        animator.addListener(listener);
                        animator.setDuration(400);
                        animator.start();
                    }

                    invalidate();
                    break;
                }
            }
            return super.onSingleTapConfirmed(event);
        }
    });

    /**
     * Computes how far the map is out of bounds and animates the translation there over 400 ms.
     * For a map narrower than the view, both branches move the left edge to rightMargin +
     * cellWidth; with translateX -50 and that sum at 80, the shift is 130. A wider map that
     * already overflows on both sides is left alone. Otherwise a gap on the right is closed, or
     * else the left edge goes to rightMargin + cellWidth.
     */
    public final void clampPosition() {
        float matrixScaleX = mapWidth * getMatrixScaleX();
        float matrixScaleY = mapHeight * getMatrixScaleY();
        float postTranslateX = 0, postTranslateY = 0;
        if (matrixScaleX < getWidth()) {
            if (getTranslateX() < 0 || getMatrixScaleX() < rightMargin + cellWidth) {
                if (getTranslateX() < 0) {
                    postTranslateX = -getTranslateX() + rightMargin + cellWidth;
                } else {
                    postTranslateX = rightMargin + cellWidth - getTranslateX();
                }
            }
        } else {
            if (!(getTranslateX() < 0 && getTranslateX() + matrixScaleX > getWidth())) {
                if (getTranslateX() + matrixScaleX < getWidth()) {
                    postTranslateX = getWidth() - (getTranslateX() + matrixScaleX);
                } else {
                    postTranslateX = -getTranslateX() + rightMargin + cellWidth;
                }
            }

        }

        // headerY is the resting top: the header and footerGap plus one scaled cell height and
        // label height. A map that fits vertically moves to that top. A taller map that leaves
        // space at the bottom is raised so its bottom plus labelHeight meets the view bottom,
        // unless it overflows both edges.
        float headerY = cellHeight * getMatrixScaleY() + labelHeight * getMatrixScaleY() + headerHeight + footerGap;
        if (headerHeight + matrixScaleY < getHeight()) {
            //小于一屏
            if (getTranslateY() < headerY) {
                postTranslateY = headerY - getTranslateY();
            } else {
                postTranslateY = -(getTranslateY() - headerY);
            }
        } else {
            if (!(getTranslateY() < 0 && getTranslateY() + matrixScaleY > getHeight())) {
                if (getTranslateY() + matrixScaleY < getHeight()) {
                    postTranslateY = getHeight() - (getTranslateY() + matrixScaleY + labelHeight);
                } else {
                    postTranslateY = -(getTranslateY() - headerY);
                }
            }
        }


        // Both points are truncated to ints, because the translation is animated through Point
        // values.
        Point targetPos = new Point();
        targetPos.x = (int) (getTranslateX());
        targetPos.y = (int) (getTranslateY());
        Point pos = new Point();

        pos.x = (int) (targetPos.x + postTranslateX);
        pos.y = (int) (targetPos.y + postTranslateY);
        animateTranslate(targetPos, pos, 400);
    }

    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * 设置每行编号
     */
    public void setLineNumbers(ArrayList<String> lineNums) {
        lineLabels = new ArrayList<>();
        // Empty entries are dropped, so later labels move up one row. Entries ending in "l" become
        // a blank label, entries with "+" keep the text before the first "+" (and are dropped if
        // that text is empty), and other entries are kept as they are. For example "5+A" gives
        // "5", "+3" is dropped and "3+l" gives a blank.
        for (int i = 0; i < lineNums.size(); i++) {
            if (!TextUtils.isEmpty(lineNums.get(i))) {
                if (lineNums.get(i).endsWith("l")) {
                    lineLabels.add(" ");
                } else if (lineNums.get(i).contains("+")) {
                    String p = lineNums.get(i).substring(0, lineNums.get(i).indexOf("+"));
                    if (!TextUtils.isEmpty(p)) {
                        lineLabels.add(p);
                    }
                } else {
                    lineLabels.add(lineNums.get(i));
                }
            }
        }
        invalidate();
    }

    /**
     * Animates the zoom to 1.2 and, at the same time over the same 1500 ms, the translation that
     * centers a map scaled to 1.2. With mapWidth 1000 and a 1080 px view, the target x is -(600 -
     * 540) = -60.
     */
    public void zoomToCenter() {

        animateScale(getMatrixScaleX(), 1.2f, 1500);
        float scaleRatio = 1.2f;

        float width = mapWidth * scaleRatio;
        float height = mapHeight * scaleRatio;

        Point targetPos = new Point();
        targetPos.x = (int) (getTranslateX());
        targetPos.y = (int) (getTranslateY());
        Point pos = new Point();
        pos.x = -(int) (width / 2f - getWidth() / 2);
        pos.y = -(int) (height / 2f - getHeight() / 2);
        animateTranslate(targetPos, pos, 1500);

    }

    /**
     * Row labels are drawn only while a listener is set, hence the redraw.
     */
    public void setSeatChecker(SeatSelectListener listener) {
        seatSelectListener = listener;
        invalidate();
    }

    /**
     * Releases the seat at list position column in row, together with every selected cell that
     * shares its drawRowIndex and drawColumnIndex, and resets each to available. It then reports
     * the remaining selection and its validity to the listener.
     */
    public void deselectSeat(int row, int column) {
        final Seat deselectSeat = getSeat(row, column);
        if (deselectSeat != null) {
            selectedSeats.remove(deselectSeat);
            // A second pass is needed because several entries may share the group indexes of one
            // multi-cell seat.
            List<Seat> needRemove = new ArrayList<>();
            for (int i = 0; i < selectedSeats.size(); i++) {
                Seat selectedSeat = selectedSeats.get(i);
                if (selectedSeat.drawColumnIndex == deselectSeat.drawColumnIndex && selectedSeat.drawRowIndex == deselectSeat.drawRowIndex) {
                    selectedSeat.status = SEAT_TYPE_AVAILABLE;
                    needRemove.add(selectedSeat);
                }
            }
            selectedSeats.removeAll(needRemove);
        }
        final Seat seat = getSeat(row, column);
        if (seat != null) {
            seat.status = SEAT_TYPE_AVAILABLE;
        }
        if (seatSelectListener != null) {
            SeatSelectionListener tmp = (SeatSelectionListener) seatSelectListener;
            List<Seat> allSelectedSeats = getAllSelectedSeats();
            boolean valid = hasValidSelection();
            tmp.onSeatsChanged(allSelectedSeats, valid);
        }
    }

    /**
     * Receives the full list of selected cells and whether its size lies between 1 and
     * maxSelected.
     */
    public interface SeatSelectListener {
        void onSeatsChanged(List<Seat> seats, boolean valid);
    }

    /**
     * Reads values by position from PasswordStyleable.SFSeatsTableView and uses each default when
     * the attribute is absent. recycle must come after the last read.
     */
    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray =
                context.obtainStyledAttributes(attrs, PasswordStyleable.SFSeatsTableView);
        selectedColor = typedArray.getColor(1, Color.parseColor("#5A9E64"));
        soldColor = typedArray.getColor(2, Color.RED);
        typedArray.getColor(6, Color.WHITE);

        selectedResId = typedArray.getResourceId(4, R.drawable.selected);
        soldResId = typedArray.getResourceId(2, R.drawable.sold);
        availableResId = typedArray.getResourceId(3, R.drawable.available);
        typedArray.recycle();
    }

    /**
     * On each frame, sets the zoom to the animated value through scaleTo, around the current
     * focusX and focusY.
     */
    public class ZoomAnimatorListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            currentScale = (float) valueAnimator.getAnimatedValue();
            scaleTo(SFSeatsTableView.this, currentScale);
        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }

    /**
     * Eases out from one zoom to another; the pivot is whatever focusX and focusY hold while the
     * animation runs.
     */
    public final void animateScale(float from, float to, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(from, to);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        ZoomAnimatorListener listener = new ZoomAnimatorListener();
        valueAnimator.addUpdateListener(listener);
        valueAnimator.addListener(listener);
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    /**
     * Animates the matrix translation between two absolute positions, using PointEvaluator and
     * PointUpdateListener.
     */
    public final void animateTranslate(Point initPoint, Point goalPoint, long duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new PointEvaluator(), initPoint, goalPoint);
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new PointUpdateListener());

        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }

    public class PointUpdateListener implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            Point currentPoint = (Point) valueAnimator.getAnimatedValue();
            translateTo(SFSeatsTableView.this, currentPoint);
        }
    }

    /**
     * targetX and targetY are a seat's unscaled map coordinates. Each frame projects them with the
     * new zoom and the current translation, asks computeClampedOffset for a clamped translation
     * that would bring that point to the center, and applies zoom and translation together.
     */
    public class FocusAnimatorListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        public int targetX;
        public int targetY;

        public FocusAnimatorListener(int targetX, int targetY) {
            this.targetX = targetX;
            this.targetY = targetY;
        }

        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {

            currentScale = (float) valueAnimator.getAnimatedValue();
            float x = targetX * currentScale + translateXOf(SFSeatsTableView.this);
            float y = targetY * currentScale + translateYOf(SFSeatsTableView.this);
            Point targetPos = computeClampedOffset(SFSeatsTableView.this, x, y);
            scaleAndTranslate(SFSeatsTableView.this, currentScale, targetPos);
        }

        @Override
        public void onAnimationStart(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {

        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }
    }


    /**
     * Interpolates each axis linearly and truncates toward zero: from (0,0) to (100,-50) at
     * fraction 0.25 it gives (25,-12).
     */
    public class PointEvaluator implements TypeEvaluator {
        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            Point startPoint = (Point) startValue;
            Point endPoint = (Point) endValue;
            int x = (int) ((endPoint.x - startPoint.x) * fraction + startPoint.x);
            int y = (int) (fraction * (endPoint.y - startPoint.y) + startPoint.y);
            return new Point(x, y);
        }
    }


    /**
     * Mini-map geometry in overview pixels; overviewRatio converts screen distances at zoom 1 into
     * overview distances when the viewport box is computed.
     */
    public float overviewRowHeight;
    public float overviewCellWidth;
    public float overviewPaddingX;
    public float overviewPaddingY;
    public float overviewWidth;
    public float overviewHeight;
    public float overviewRatio = 4.8f;
    public Bitmap overviewBitmap;
    public Paint viewportPaint;
    /**
     * Starts true so that the first display builds the overview bitmap.
     */
    public boolean overviewDirty = true;
    public boolean overviewShown = false;

    /**
     * One cell of the map. y gives the mirrored column position, seatNum how many cells the seat
     * spans, and the four bitmaps the image for each drawable status; x and y together identify a
     * position in trySelectSeat.
     */
    public static class Seat {
        public String seatCode;
        public int x;
        public int y;
        public int status;//1 可选，2已选，3已售，4屏蔽，5不可选
        public String rowNum;
        public double price;
        public double discount;
        public double discountMoney;
        public boolean defaultSelected;//是否默认选中
        public boolean blockSeat=false;//是否屏蔽位
        public int seatNum;
        public Bitmap available;
        public Bitmap selected;
        public Bitmap sold;
        public Bitmap blocked;
        /**
         * Written by onDraw: the row and the first-cell position of the seat this cell belongs to.
         */
        public int drawRowIndex;
        public int drawColumnIndex;
        public String areaIdentify;

    }

    /**
     * Turns an absolute target zoom into a factor relative to the current zoom. Going from 3.0 to
     * 2.8 posts 2.8 / 3.0 ≈ 0.933 around the focus point.
     */
    public static void scaleTo(SFSeatsTableView miniMapView, float scale) {
        float factor = scale / miniMapView.getMatrixScaleX();
        miniMapView.matrix.postScale(factor, factor, miniMapView.focusX, miniMapView.focusY);
        miniMapView.invalidate();
    }

    /**
     * Posts the difference between the target and current translation, so the result is the
     * absolute position given.
     */
    public static void translateTo(SFSeatsTableView miniMapView, Point point) {
        float offsetX = point.x - miniMapView.getTranslateX();
        float offsetY = point.y - miniMapView.getTranslateY();
        miniMapView.matrix.postTranslate(offsetX, offsetY);
        miniMapView.invalidate();
    }

    /**
     * Scales first, which shifts the translation around the pivot, then reads the new translation
     * so that the final offset equals point exactly.
     */
    public static void scaleAndTranslate(SFSeatsTableView miniMapView, float scale, Point point) {
        float factor = scale / miniMapView.getMatrixScaleX();
        miniMapView.matrix.postScale(factor, factor, miniMapView.focusX, miniMapView.focusY);
        float offsetX = point.x - miniMapView.getTranslateX();
        float offsetY = point.y - miniMapView.getTranslateY();
        miniMapView.matrix.postTranslate(offsetX, offsetY);
        miniMapView.invalidate();
    }

    /**
     * Returns a translation that would move screen point (distX, distY) to the view center, within
     * limits. Horizontally, a negative value is raised to at least cellWidth·scale plus the room
     * left by the scaled map, and it is capped at (rightMargin + cellWidth)·scale. Vertically the
     * same applies, with cellWidth·scale as the cap. For viewWidth 1000, point x 800 and
     * translateX -100, the candidate is -400.
     */
    public static Point computeClampedOffset(SFSeatsTableView miniMapView, float distX, float distY) {
        distX = miniMapView.viewWidth / 2 - distX;
        distY = miniMapView.getMeasuredHeight() / 2 - distY;
        Point target = new Point();
        target.x = (int) (miniMapView.getTranslateX());
        target.y = (int) (miniMapView.getTranslateY());
        Point res = new Point();
        int objectWidth = (int) (target.x + distX);
        int objectHeight = (int) (target.y + distY);


        if (objectWidth < 0) {
            float minX = miniMapView.getMeasuredWidth() - miniMapView.mapWidth * miniMapView.getMatrixScaleX();
            if (objectWidth < miniMapView.cellWidth * miniMapView.getMatrixScaleX() + minX) {
                float limitX = miniMapView.getMeasuredWidth() - miniMapView.mapWidth * miniMapView.getMatrixScaleX();
                objectWidth = (int) (miniMapView.cellWidth * miniMapView.getMatrixScaleX() + limitX);
            }
        }


        if (objectWidth > (miniMapView.rightMargin + miniMapView.cellWidth) * miniMapView.getMatrixScaleX()) {
            objectWidth = (int) ((miniMapView.rightMargin + miniMapView.cellWidth) * miniMapView.getMatrixScaleX());
        }

        if (objectHeight < 0) {
            float minY = miniMapView.getMeasuredHeight() - miniMapView.mapHeight * miniMapView.getMatrixScaleY();
            if (objectHeight < miniMapView.cellWidth * miniMapView.getMatrixScaleY() + minY) {
                float limitY = miniMapView.getMeasuredHeight() - miniMapView.mapHeight * miniMapView.getMatrixScaleY();
                objectHeight = (int) (miniMapView.cellWidth * miniMapView.getMatrixScaleY() + limitY);
            }
        }

        if (objectHeight > miniMapView.cellWidth * miniMapView.getMatrixScaleY()) {
            objectHeight = (int) (miniMapView.cellWidth * miniMapView.getMatrixScaleY());
        }


        res.x = objectWidth;
        res.y = objectHeight;
        return res;
    }

    /**
     * Toggles a tapped seat. Rows past areaKeys return true, and so do seats already selected,
     * which are deselected first. Otherwise the seat's seatNum cells must fit under maxSelected,
     * and a single seat must also pass the neighbor checks. With a limit of 4, three cells
     * selected and seatNum 2, nothing is selected and no toast appears.
     */
    public static boolean trySelectSeat(SFSeatsTableView miniMapView, Seat seat, int row, int column) {

        if(row >=miniMapView.areaKeys.size()){
            return true;
        }
        if(miniMapView.selectedSeats.contains(seat)){
            miniMapView.deselectSeat(row, column);
            return true;
        }
        if (miniMapView.getAllSelectedSeats().size() < miniMapView.maxSelected && miniMapView.getAllSelectedSeats().size() + seat.seatNum <= miniMapView.maxSelected) {
            boolean canAdd = true;

            if (seat.seatNum == 1) {
                List<Seat> seats = miniMapView.seatsByArea.get(miniMapView.areaKeys.get(row));
                List<Seat> tempSeats = miniMapView.rowSeats;
                tempSeats.clear();
                // Builds a row list with one seat per (x, y); a later seat whose status is not 5
                // replaces the earlier one in place.
                for (Seat addSeat : seats) {
                    boolean needAdd = true;
                    for (int i = 0; i < tempSeats.size(); i++) {
                        Seat tempSeat = tempSeats.get(i);
                        if (tempSeat.x == addSeat.x && tempSeat.y == addSeat.y) {
                            // 同一坐标只保留一个座位，非不可选的优先
                            if (addSeat.status !=5) {
                                tempSeats.remove(i);
                                tempSeats.add(i, addSeat);
                            }
                            needAdd = false;
                        }
                    }
                    if (needAdd) {
                        tempSeats.add(addSeat);
                    }
                }
                Collections.sort(tempSeats, new SeatRowComparator(miniMapView));

                // 检查前面是否有空位
                boolean frontAllowed;
                // Front check, where status 1 means available and entries are indexed by seat.y
                // offsets. When seat.y is more than one past the first entry's y, the seat passes
                // if entry seat.y−3 is before the list or available, or else if entry seat.y−2 or
                // entry seat.y is not available. Otherwise it fails only when seat.y is one past
                // the first y, that first entry is available, and entry seat.y is available or
                // beyond the list.
                if ((seat.y - 1) > tempSeats.get(0).y) {
                    if (seat.y - 3 < 0 || tempSeats.get(seat.y - 3).status == 1) {
                        frontAllowed = true;
                    } else {
                        frontAllowed = (seat.y - 2) >= 0 && tempSeats.get(seat.y - 2).status != 1
                                || seat.y < tempSeats.size() && tempSeats.get(seat.y).status != 1;
                    }
                } else {
                    frontAllowed = (seat.y - 1) != tempSeats.get(0).y || tempSeats.get(0).status != 1
                            || seat.y < tempSeats.size() && tempSeats.get(seat.y).status != 1;
                }

                // 检查后面是否有空位
                int lastSeatY = tempSeats.get(tempSeats.size() - 1).y;
                // Back check. When seat.y+1 is below the last entry's y, it passes if entry
                // seat.y+1 is available or entry seat.y is not. When seat.y+1 equals that y, it
                // passes if entry seat.y is not available. Past it, it always passes. A failing
                // case falls back to entry seat.y−2 existing and not being available.
                boolean backAllowed;
                if ((seat.y + 1) < lastSeatY) {
                    if (tempSeats.get(seat.y + 1).status == 1 || tempSeats.get(seat.y).status != 1) {
                        backAllowed = true;
                    } else {
                        backAllowed = seat.y - 2 >= 0 && tempSeats.get(seat.y - 2).status != 1;
                    }
                } else if ((seat.y + 1) != lastSeatY || tempSeats.get(seat.y).status != 1) {
                    backAllowed = true;
                } else {
                    backAllowed = seat.y - 2 >= 0 && tempSeats.get(seat.y - 2).status != 1;
                }
                // Multi-cell seats skip both checks, so canAdd stays true for them.
                canAdd = backAllowed && frontAllowed;
            }

            if (canAdd) {
                if (miniMapView.selectedSeats.contains(seat)) {
                    return true;
                }

                // Marks every cell of the row that shares the tapped seat's draw group as selected
                // and adds each cell once, so a multi-cell seat enters selectedSeats as seatNum
                // entries.
                List<Seat> seats = miniMapView.seatsByArea.get(miniMapView.areaKeys.get(row));
                for (Seat seatTemp : seats) {
                    if (seatTemp.drawRowIndex == seat.drawRowIndex && seatTemp.drawColumnIndex == seat.drawColumnIndex) {
                        seatTemp.status = SEAT_TYPE_SELECTED;
                        if (!miniMapView.selectedSeats.contains(seatTemp)) {
                            miniMapView.selectedSeats.add(seatTemp);
                        }
                    }
                }
                if (miniMapView.seatSelectListener != null) {
                    SeatSelectionListener tmp = (SeatSelectionListener) miniMapView.seatSelectListener;
                }

                Seat currentSeat = miniMapView.getSeat(row, column);
                if(currentSeat != null){
                    currentSeat.status = SEAT_TYPE_SELECTED;
                }

                if (miniMapView.seatSelectListener != null) {
                    SeatSelectionListener tmp = (SeatSelectionListener) miniMapView.seatSelectListener;
                    List<Seat> allSelectedSeats = miniMapView.getAllSelectedSeats();
                    boolean valid = miniMapView.hasValidSelection();
                    tmp.onSeatsChanged(allSelectedSeats, valid);
                }
                return true;
            }
        }

        // Reached when the seat does not fit or fails the neighbor checks. Only a full selection
        // with a positive limit shows the formatted limit toast and returns false.
        if (miniMapView.maxSelected > 0 && miniMapView.getAllSelectedSeats().size() >= miniMapView.maxSelected) {
            Toast toast = Toast.makeText(miniMapView.getContext().getApplicationContext(),
                    String.format(miniMapView.getContext().getString(R.string.sf_select_seat_max_tip), miniMapView.maxSelected),
                    Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
            return false;
        }

        return true;
    }

    /**
     * Valid means between one and maxSelected cells are selected.
     */
    public final boolean hasValidSelection() {
        return getAllSelectedSeats().size() <= maxSelected && getAllSelectedSeats().size() > 0;
    }

    /**
     * Posted 1500 ms after each release and cancelled on the next press, so the mini map hides
     * once touching stops.
     */
    public Runnable hideOverviewTask = new Runnable() {
        @Override
        public void run() {
            overviewShown = false;
            invalidate();
        }
    };

    /**
     * Row i picks the list stored under areaKeys.get(i), and j is a list position, not the seat's
     * y. An out-of-range index on either axis returns null, which callers treat as an empty cell.
     */
    public final Seat getSeat(int i, int j) {

        if(!(i>=0&&i<areaKeys.size())){
            return null;
        }
        List<Seat> seats = seatsByArea.get(areaKeys.get(i));
        if(!(j>=0&&j<seats.size())){
            return null;
        }
        Seat currentRowSeat = seats.get(j);
        return currentRowSeat;
    }
}
