/*
 * A dialog with a year title, previous and next buttons, and a grid of twelve months. A month is
 * marked effective only if enabledMonths lists it for the current year. onCreate builds the year
 * range, chooses the starting year, loads the months and sizes the window, and the arrow buttons
 * step the year within that range and reload the grid. Choosing an effective month resets the
 * bills presenter's paging, sets its month and year, reloads bills and closes the dialog. years,
 * enabledMonths and listener must be set before onCreate to have any effect.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import asia.bluepay.wallet.bills.presenter.BillsMainActivityPresenter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MonthPickerDialog extends SafeDialog implements View.OnClickListener {

    public List<MonthItem> months;
    public MonthAdapter adapter;
    public TextView titleView;
    public GridView gridView;
    //年数据
    public List<Integer> years;
    public int year;
    //有效月份
    public SparseArray<String[]> enabledMonths;

    public MonthPickerDialog.OnMonthSelectedListener listener;

    /**
     * Rebuilds the list on every call. Names come in order from the bills_month string array,
     * which needs at least 12 entries or the indexing throws.
     */
    public final void loadMonths() {
        String[] monTemps = getContext().getResources()
                .getStringArray(BillsMonthResourceIds.bills_month);
        months = new ArrayList<>();
        months.add(new MonthItem("1", monTemps[0], isMonthEnabled("1")));
        months.add(new MonthItem("2", monTemps[1], isMonthEnabled("2")));
        months.add(new MonthItem("3", monTemps[2], isMonthEnabled("3")));
        months.add(new MonthItem("4", monTemps[3], isMonthEnabled("4")));
        months.add(new MonthItem("5", monTemps[4], isMonthEnabled("5")));
        months.add(new MonthItem("6", monTemps[5], isMonthEnabled("6")));
        months.add(new MonthItem("7", monTemps[6], isMonthEnabled("7")));
        months.add(new MonthItem("8", monTemps[7], isMonthEnabled("8")));
        months.add(new MonthItem("9", monTemps[8], isMonthEnabled("9")));
        months.add(new MonthItem("10", monTemps[9], isMonthEnabled("10")));
        months.add(new MonthItem("11", monTemps[10], isMonthEnabled("11")));
        months.add(new MonthItem("12", monTemps[11], isMonthEnabled("12")));
    }

    /**
     * Months are compared as strings, so "01" does not match "1". Returns false when enabledMonths
     * is null or has no entry for the year.
     */
    public final boolean isMonthEnabled(String month) {
        if (enabledMonths != null) {
            String[] months = enabledMonths.get(year);
            if (months != null) {
                for (String enabledMonth : months) {
                    if (TextUtils.equals(month, enabledMonth)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    public MonthPickerDialog(Context context) {
        super(context);
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == BillsIds.ib_month_left) {
            Integer firstYear = Integer
                    .valueOf(years.get(0));

            // Reads the shown year from the title rather than the year field, so the title must
            // hold a plain integer or parseInt throws. With years Y-3 to Y and the title at Y-2,
            // the title moves to Y-3; at Y-3 nothing happens.
            int checkedYear = Integer.parseInt(titleView.getText().toString().trim());
            if (checkedYear > firstYear) {
                titleView.setText("" + (checkedYear - 1));
                year = (checkedYear - 1);
                loadMonths();
                // The newly built list replaces the adapter's list before notifying, so both refer
                // to the same months.
                adapter.months = months;
                adapter.notifyDataSetChanged();
            }

        } else if (v.getId() == BillsIds.ib_month_right) {
            int lastYear = Integer
                    .valueOf(years.get(years.size() - 1));
            int checkedYaer = Integer.parseInt(titleView.getText().toString());
            if (checkedYaer < lastYear) {
                titleView.setText("" + (checkedYaer + 1));
                year = (checkedYaer + 1);
                loadMonths();
                adapter.months = months;
                adapter.notifyDataSetChanged();
            }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(BillsLayouts.view_month_dialog_);

        titleView = this.findViewById(BillsIds.tv_title_month);
        gridView = this.findViewById(BillsIds.gv_month);

        findViewById(BillsIds.ib_month_left).setOnClickListener(this);
        findViewById(BillsIds.ib_month_right).setOnClickListener(this);

        // The default range is the current year Y and the three years before it, in ascending
        // order: Y-3, Y-2, Y-1, Y.
        if (years == null || years.isEmpty()) {
            years = new ArrayList<>();
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int i = 3; i >= 0; i--) {
                years.add(currentYear - i);
            }
        }

        int thisYear = Calendar.getInstance().get(Calendar.YEAR);
        if (years != null && !years.isEmpty()) {
            boolean contains = false;
            for (Integer year : years) {
                if (year == thisYear) {
                    contains = true;
                    break;
                }
            }

            // The current year is preselected when it is in the range. Otherwise the year comes
            // from ListHelper.getLastItem on years.
            if (contains) {
                year = thisYear;
            } else {
                year = (Integer) ListHelper.getLastItem(years, 1);
            }
        } else {
            year = thisYear;
        }

        loadMonths();

        String defaultInfo = null;

        if (!TextUtils.isEmpty(defaultInfo)) {
            titleView.setText(defaultInfo);
        } else {
            titleView.setText(String.valueOf(year));
        }

        adapter = new MonthAdapter(getContext(), months);
        gridView.setAdapter(adapter);

        // The grid click handler is attached only if listener was set before onCreate. The
        // listener must be the presenter's MonthSelectCallback, because of the cast below.
        if (listener != null) {
            gridView.setOnItemClickListener((parent, view, position, id) -> {
                // Taps on months that are not effective are ignored.
                if (adapter.months.get(position).mIsEffect) {
                    // Reads the dialog's months field, which the arrow handlers keep identical to
                    // adapter.months.
                    String monthNum = months.get(position).monthNum;
                    String checkedYear = titleView.getText().toString();
                    BillsMainActivityPresenter presenter =
                            ((BillsMainActivityPresenter.MonthSelectCallback) listener).presenter;
                    // Reset paging and reload bills for the chosen month
                    presenter.offset = 0;
                    presenter.day = "";
                    presenter.day = monthNum;
                    presenter.yearMonth = checkedYear;
                    presenter.lastDate = "";
                    presenter.showLoading(true);
                    presenter.loadBills(presenter.offset, presenter.day, presenter.yearMonth, false);
                    MonthPickerDialog.this.dismiss();
                }
            });
        }

        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // For example, a display width of 1080 px gives a dialog 918 px wide.
            lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.85F);
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    /**
     * Declares no methods. The grid click reaches the presenter by casting the listener to the
     * presenter's MonthSelectCallback instead.
     */
    public interface OnMonthSelectedListener {
    }
}
