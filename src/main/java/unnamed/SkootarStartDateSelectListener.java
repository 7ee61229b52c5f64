/*
 * Wheel listener for the pickup day, where the wheel position indexes dayValues, so that list must
 * be in the wheel's order. The chosen day is stored before both time texts are refreshed.
 */
package unnamed;

import asia.bluepay.client.business.module.skootar.SkootarTimeChooseActivityPresenter;
import asia.bluepay.wallet.base.widget.wheelview.lib.WheelView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The pickup day wheel: the chosen day becomes selectedDate ("yyyy-MM-dd", as the presenter
 * formats today) for both time texts.
 */
public class SkootarStartDateSelectListener implements WheelSelectListener {
    public final SkootarTimeChooseActivityPresenter presenter;
    public final List<Date> dayValues;

    public SkootarStartDateSelectListener(SkootarTimeChooseActivityPresenter presenter, List<Date> dayValues) {
        this.presenter = presenter;
        this.dayValues = dayValues;
    }

    @Override
    public void onSelected(WheelView view, int position) {
        // An index outside dayValues throws here, and the date is stored first so that both update
        // calls read the new day.
        presenter.selectedDate = new SimpleDateFormat("yyyy-MM-dd", new Locale("th")).format(dayValues.get(position));
        presenter.updateStartTimeText();
        presenter.updateEndTimeText();
    }
}
