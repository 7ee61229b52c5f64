/*
 * Holds one row's position and item, and on click calls each of the adapter's two listener slots
 * that is set, with onItemClick first and then onItemClickDetail.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.sf.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.sf.bean.SFPopcornItemData;

/**
 * A tap on a popcorn row (SF) hands the row to whichever listener the adapter holds.
 */
public class PopcornClickListener implements View.OnClickListener {

    public final SFMyPopcornAdapter adapter;
    public final int position;
    public final SFPopcornItemData item;

    public PopcornClickListener(SFMyPopcornAdapter adapter, int position, SFPopcornItemData item) {
        this.adapter = adapter;
        this.position = position;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // If both slots are set, both run; if neither is set, the click does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, item);
        }
        if (adapter.onItemClickListener != null) {
            adapter.onItemClickListener.onItemClickDetail(item);
        }
    }
}
