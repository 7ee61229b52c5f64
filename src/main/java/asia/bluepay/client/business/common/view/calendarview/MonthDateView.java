/*
 * Draws the days 1 to 28 in four rows of seven cells and lets a tap pick one. onMeasure asks for
 * four fixed-height rows. onDraw centres each day in its cell and circles the one held in
 * selectedDay. onTouchEvent turns a lifted touch back into a day, stores it through
 * setSelectYearMonth so the grid redraws, and then reports it to the listener.
 */
package asia.bluepay.client.business.common.view.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The days 1 to 28 of a month in a grid of seven columns, for choosing a monthly reminder day. The
 * chosen day is marked with a circle; tapping a day marks it and tells the listener the day's
 * index (day - 1).
 */
public class MonthDateView extends View {

    /**
     * Receives the zero-based index of the tapped day, so a tap on 1 gives 0 and a tap on 28 gives
     * 27.
     */
    public interface OnDateClickListener {
        void onDateClick(int day);
    }

    private static final int DAYS = 28;
    private static final int COLUMNS = 7;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnDateClickListener dateClickListener;
    // 1-based; 0 for none
    private int selectedDay;

    public MonthDateView(Context context) {
        this(context, null);
    }

    public MonthDateView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MonthDateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(15 * context.getResources().getDisplayMetrics().scaledDensity);
        selectedPaint.setColor(0xFF0055F1);
    }

    /**
     * Marks the day (1 to 28); other values mark none.
     */
    public void setSelectYearMonth(int day) {
        // Out-of-range values, such as 0 or 31, clear the mark instead of failing; invalidate then
        // redraws the grid.
        selectedDay = day >= 1 && day <= DAYS ? day : 0;
        invalidate();
    }

    public void setDateClick(OnDateClickListener listener) {
        this.dateClickListener = listener;
    }

    private float cellWidth() {
        // Width left after padding, shared by the seven columns; a 714 px wide view with no
        // padding gives 102 px cells.
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) COLUMNS;
    }

    private float cellHeight() {
        return 44 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ceiling division: (28 + 6) / 7 = 4 rows.
        int rows = (DAYS + COLUMNS - 1) / COLUMNS;
        int height = (int) (rows * cellHeight()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = cellWidth();
        float h = cellHeight();
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int day = 1; day <= DAYS; day++) {
            int index = day - 1;
            float cx = getPaddingLeft() + (index % COLUMNS + 0.5f) * w;
            float cy = getPaddingTop() + (index / COLUMNS + 0.5f) * h;
            boolean selected = day == selectedDay;
            if (selected) {
                canvas.drawCircle(cx, cy, Math.min(w, h) * 0.4f, selectedPaint);
            }
            textPaint.setColor(selected ? 0xFFFFFFFF : 0xFF2D2F3B);
            // Moving the baseline by half of ascent plus descent centres the digits vertically on
            // cy.
            canvas.drawText(String.valueOf(day), cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            // A tap at x = 250 in 102 px cells with no padding falls in column 2; in row 1 that
            // gives day 1 * 7 + 2 + 1 = 10.
            int column = (int) ((event.getX() - getPaddingLeft()) / cellWidth());
            int row = (int) ((event.getY() - getPaddingTop()) / cellHeight());
            int day = row * COLUMNS + column + 1;
            // The column test rejects taps right of the grid, which would otherwise run into the
            // next row; the day range rejects rows below the fourth.
            if (column >= 0 && column < COLUMNS && day >= 1 && day <= DAYS) {
                setSelectYearMonth(day);
                if (dateClickListener != null) {
                    dateClickListener.onDateClick(day - 1);
                }
            }
        }
        // Every event is consumed so the view keeps getting the whole gesture up to ACTION_UP.
        return true;
    }
}
