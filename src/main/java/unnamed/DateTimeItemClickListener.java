/*
 * Forwards a tap on a date item to the picker's selection handler. It passes the item position
 * that was captured when the listener was made.
 */
package unnamed;

import android.view.View;

import asia.bluepay.wallet.orders.widget.datetimepicker.DateTimePickerRvAdapter;

public class DateTimeItemClickListener implements View.OnClickListener {

    public final int position;
    public final TextHolder item;
    public final DateTimePickerRvAdapter.DateViewHolder holder;

    public DateTimeItemClickListener(DateTimePickerRvAdapter.DateViewHolder holder, int position, TextHolder item) {
        this.holder = holder;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The holder's listener must be a DateItemSelectHandler, or the cast below throws
        // ClassCastException.
        DateTimePickerRvAdapter.DateItemListener listener = holder.listener;
        int selected = position;
        String text = item.text;
        ((DateItemSelectHandler) listener).target.selectItem(selected);
    }
}
