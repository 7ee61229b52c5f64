/*
 * Click listener for one popcorn list row. It captures the row's position and data when created
 * and forwards both to the adapter's listener on each click.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.major.adapter.SFMyPopcornAdapter;
import asia.bluepay.client.business.module.major.bean.SFPopcornItemData;

public class PopcornItemClickListener2 implements View.OnClickListener
{
    public final SFMyPopcornAdapter adapter;
    public final int position;
    public final SFPopcornItemData data;

    public PopcornItemClickListener2(final SFMyPopcornAdapter sfMyPopcornAdapter, final int position, final SFPopcornItemData data) {
        this.adapter = sfMyPopcornAdapter;
        this.position = position;
        this.data = data;
    }

    public void onClick(final View view) {
        // adapter.listener is read at click time, so a listener set after binding is used. If it
        // is null, the click throws.
        this.adapter.listener.onItemClick(this.position, this.data);
    }
}
