/*
 * Row shown when there is no machine to list; a tap on its install area goes to the listener given
 * at construction and is then logged as an install click.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

import unnamed.Analytics;
import unnamed.ViewIds4;

public class NoVMVH extends BaseMultipleTypeVH implements View.OnClickListener {

    public View.OnClickListener clickListener;

    public NoVMVH(View itemView, View.OnClickListener clickListener) {
        super(itemView);
        this.clickListener = clickListener;

        // The layout must contain this view, otherwise the call below throws.
        View tell_install = itemView.findViewById(ViewIds4.tell_install_layout);
        tell_install.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == ViewIds4.tell_install_layout) {
            // With a null listener the analytics event below is still logged.
            if (clickListener != null) {
                clickListener.onClick(v);
            }

            Analytics.getInstance().onClickEvent("page_find_entrance", "event_click_install", null);

        }
    }
}
