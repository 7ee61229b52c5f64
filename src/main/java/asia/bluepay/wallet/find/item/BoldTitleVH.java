/*
 * A list row that shows a plain String item as its title text.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;
import android.widget.TextView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

import unnamed.ViewIds4;

public class BoldTitleVH extends BaseMultipleTypeVH {
    public TextView titleView;

    public BoldTitleVH(View itemView) {
        super(itemView);
        titleView = itemView.findViewById(ViewIds4.title);
    }

    @Override
    public void bind(Object item, boolean useDiff, int position) {
        // The item must be a String, or the cast throws ClassCastException. It and the position
        // are kept in the base holder's fields.
        String title = (String) item;
        this.item = title;
        this.position = position;
        titleView.setText(title);
    }
}
