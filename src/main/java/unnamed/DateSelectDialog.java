/*
 * Calendar dialog from dialog_calendar, with a MonthDateView for picking a day and a button for
 * the 28th, both reporting through dateClickListener. hasPreselected, selectedYearMonth and
 * dateClickListener must be set before the dialog is first shown, because onCreate reads them
 * once. The button's own listener reads dateClickListener only when clicked.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.calendarview.MonthDateView;

public class DateSelectDialog extends SafeDialog {

    public MonthDateView calendar;
    public Button confirmButton;
    public MonthDateView.OnDateClickListener dateClickListener;
    public int selectedYearMonth;
    public boolean hasPreselected;

    public DateSelectDialog(Context context) {
        super(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);

        calendar = findViewById(R.id.dialog_monthDateView);
        confirmButton = findViewById(R.id.btn_dialog_calendar_last_day);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dateClickListener) {
                    // This button always reports day 28.
                    dateClickListener.onDateClick(28);
                }
            }
        });

        if (hasPreselected) {
            calendar.setSelectYearMonth(selectedYearMonth);
            // A preselected value of 28 or less leaves the button transparent; a larger one, e.g.
            // 30, gives it the date_selected_last background.
            if (selectedYearMonth <= 28) {
                confirmButton.setBackgroundColor(Color.TRANSPARENT);
            } else {
                confirmButton.setBackgroundResource(R.drawable.date_selected_last);
            }
        }
        /**设置日历日期点击事件*/
        calendar.setDateClick(dateClickListener);
        Window dialogWindow = getWindow();

        if (null != dialogWindow) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.gravity = Gravity.CENTER;
            // The window is centred and made 85% of the display width, e.g. 918 px on a 1080 px
            // display, with its height wrapping the content.
            lp.width = (int) (dialogWindow.getWindowManager().getDefaultDisplay().getWidth() * 0.85f);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }


}
