package unnamed;

import asia.bluepay.wallet.orders.widget.datetimepicker.DateTimePickerRvAdapter;

/**
 * Hands a tapped date row back to its picker dialog, which marks it selected.
 */
public class DateItemSelectHandler implements DateTimePickerRvAdapter.DateItemListener {
    public final DateTimePickerDialog target;

    public DateItemSelectHandler(DateTimePickerDialog target) {
        this.target = target;
    }
}
