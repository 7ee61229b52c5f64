package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;

import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import java.util.List;

/**
 * A bottom sheet with a wheel of the days of a month (the bill reminder's day). The caller puts
 * its content view and wheel in; Done hands the picked day to selectionListener, Cancel closes.
 */
public class DateChooserPopup extends Dialog implements View.OnClickListener {

    public interface SelectionListener {
        void onDateSelected(String day, String dateText);
    }

    /** The day numbers shown in the wheel, "1" to "31". */
    public final String[] dayNumbers = new String[31];
    public final Context context;
    public final Display display;
    public View contentView;
    public View cancelView;
    public WheelView wheelView;
    public List<String> dateList;
    /** The day picked on the wheel ("1" to "31") and its label. */
    public String selectedDay;
    public String selectedDateText;
    public SelectionListener selectionListener;

    public DateChooserPopup(Context context) {
        super(context);
        this.context = context;
        this.display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        for (int i = 0; i < dayNumbers.length; i++) {
            dayNumbers[i] = String.valueOf(i + 1);
        }
    }

    /** Puts the content view in and places the window with params. */
    public void setupWindow(DateChooserPopup popup, boolean cancelable, boolean canceledOnTouchOutside, WindowManager.LayoutParams params) {
        popup.setContentView(popup.contentView);
        popup.setCancelable(cancelable);
        popup.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (popup.getWindow() != null) {
            popup.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        if (v != cancelView && selectionListener != null) {
            selectionListener.onDateSelected(selectedDay, selectedDateText);
        }
        dismiss();
    }
}
