/*
 * Built per row with its message and position. On a tap, the adapter's listener takes the row when
 * it is set, and only without a listener is the message's wapUrl opened through PageRouter.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.wallet.info.adapter.InfoSystemAdapter;
import asia.bluepay.wallet.info.bean.SystemInfoItemEntity;

/** A tap on a system message: the adapter's listener gets it, or else the message's page opens. */
public class InfoSystemItemClickListener implements View.OnClickListener {
    public final InfoSystemAdapter adapter;
    public final SystemInfoItemEntity item;
    public final int position;

    public InfoSystemItemClickListener(InfoSystemAdapter adapter, SystemInfoItemEntity item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, item);
        } else if (!TextUtils.isEmpty(item.wapUrl)) {
            PageRouter.route(adapter.context, item.wapUrl);
        }
    }
}
