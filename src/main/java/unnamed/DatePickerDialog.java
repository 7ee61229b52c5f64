/*
 * Shows three wheels for year, month and day in a full-width dialog pinned to the bottom of the
 * screen. Callers set the preset date, year bounds and offset through setDate or the public
 * fields, then call show, which builds the wheels from that state. Each wheel listener writes its
 * pick back into year, month or day, and fillDays rebuilds the day wheel so day stays within the
 * chosen month. Done and cancel share one DoneClickListener built with this dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import java.util.Calendar;

/**
 * Bottom dialog with year, month and day wheels. Years are shown with yearOffset added (543 for
 * the Buddhist era) but handed on as picked; done reports the date through DoneClickListener.
 */
public class DatePickerDialog {

    public interface OnDateSetListener {
        void onDateSet(String year, String month, String day);
    }

    public final Context context;
    public final OnDateSetListener listener;
    public Dialog dialog;
    /** The picked date; month and day are 1-based. */
    public int year = Calendar.getInstance().get(Calendar.YEAR);
    public int month = 1;
    public int day = 1;
    /**
     * Added only to the year labels, never to the year field or the wheel position; with 543 and
     * year 2024 the wheel shows 2567.
     */
    public int yearOffset;
    /**
     * minYear and maxYear bound the year wheel; show widens them to hold the preset year, and
     * maxYear defaults to the current year when the dialog is built.
     */
    public int minYear = 1900;
    public int maxYear = Calendar.getInstance().get(Calendar.YEAR);

    public DatePickerDialog(Context context, OnDateSetListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Nothing is checked here: month must be 1 to 12 and day at least 1 for show to place the
     * wheels, while a day past the month's length is cut down by fillDays.
     */
    public void setDate(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public void show() {
        View root = LayoutInflater.from(context).inflate(R.layout.base_wheel_date_picker, null);
        final WheelView yearWheel = root.findViewById(R.id.wheel1);
        final WheelView monthWheel = root.findViewById(R.id.wheel2);
        final WheelView dayWheel = root.findViewById(R.id.wheel3);
        // The range always holds the preset year.
        final int firstYear = Math.min(minYear, year);
        int lastYear = Math.max(maxYear, year);
        // There is one entry per year from firstYear to lastYear inclusive, so minYear 1900 and
        // year 2024 give 125 entries, with 2024 at index 124.
        String[] years = new String[lastYear - firstYear + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = String.valueOf(firstYear + i + yearOffset);
        }
        yearWheel.setCyclic(false);
        yearWheel.setAdapter(new ArrayWheelAdapter<String>(years));
        yearWheel.setCurrentItem(year - firstYear);
        monthWheel.setAdapter(new ArrayWheelAdapter<String>(numbers(12)));
        monthWheel.setCurrentItem(month - 1);
        // This runs after both year and month are set, so the day count matches the preset date
        // and a preset day past the month's end is clamped first.
        fillDays(dayWheel);
        yearWheel.setOnItemSelectedListener((view, position) -> {
            // This reverses the index mapping used for setCurrentItem above, so year never
            // includes yearOffset.
            year = firstYear + position;
            fillDays(dayWheel);
        });
        monthWheel.setOnItemSelectedListener((view, position) -> {
            month = position + 1;
            fillDays(dayWheel);
        });
        dayWheel.setOnItemSelectedListener((view, position) -> day = position + 1);
        DoneClickListener clickListener = new DoneClickListener(this);
        root.findViewById(R.id.done).setOnClickListener(clickListener);
        root.findViewById(R.id.cancel).setOnClickListener(clickListener);

        // Each call to show builds a new Dialog and replaces the reference to any earlier one.
        dialog = new Dialog(context);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // getWindow can return null, and then the dialog keeps its default position and size.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /** The day wheel follows the month and year, so 31 March becomes 30 April when April is picked. */
    private void fillDays(WheelView dayWheel) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, 1);
        // This counts leap years, so February gives 29 days in 2024 and 28 in 2023.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // The clamp keeps setCurrentItem below in range; day 30 with February 2023 becomes 28.
        day = Math.min(day, days);
        dayWheel.setAdapter(new ArrayWheelAdapter<String>(numbers(days)));
        dayWheel.setCurrentItem(day - 1);
    }

    /**
     * These are labels "1" to count for the month and day wheels, and position i holds i + 1.
     */
    private static String[] numbers(int count) {
        String[] items = new String[count];
        for (int i = 0; i < count; i++) {
            items[i] = String.valueOf(i + 1);
        }
        return items;
    }
}
