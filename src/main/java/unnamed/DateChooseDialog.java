package unnamed;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import asia.bluepay.client.R;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import java.util.Date;
import java.util.List;

/**
 * Bottom sheet with a wheel of send dates, today and the dayCount days after it. The caller
 * inflates and wires the views; the wheel keeps selectedDate (yyyyMMdd, as sent) and
 * selectedDisplayDate (yyyy.MM.dd, as shown), Done hands them to the listener, Cancel closes.
 */
public class DateChooseDialog extends BaseDialogBuilder<DateChooseDialog> implements View.OnClickListener {
    public Window window;
    public View cancelView;
    public WheelView wheelView;
    public int dayCount = 30;
    public String selectedDate = "";
    public String selectedDisplayDate = "";
    public DateChangeListener listener;

    public DateChooseDialog(Context context) {
        super(context, DateChooseDialog.class.getSimpleName(), R.style.ActionSheetDialogStyle);
        this.window = dialog.getWindow();
    }

    public void setup(DateChooseDialog this_, boolean cancelable, boolean touchOutside, WindowManager.LayoutParams lp) {
        configure(this_, cancelable, touchOutside, lp);
    }

    public void showPicker() {
        show();
    }

    public void onDateSelected(List<Date> dates, WheelView wheel, int index) {
        Date date = dates.get(index);
        selectedDate = WalletUtils.formatDate(date, "yyyyMMdd");
        selectedDisplayDate = WalletUtils.formatDate(date, "yyyy.MM.dd");
    }

    @Override
    public void initViews() {
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v != cancelView && listener != null) {
            listener.onDateChanged(this);
        }
    }
}
