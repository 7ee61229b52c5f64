/*
 * Handles a tap on one row of the activity message list, using the adapter, the row's message and
 * the position captured when the listener was made.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import asia.bluepay.wallet.info.adapter.InfoActivityAdapter;
import asia.bluepay.wallet.info.bean.MessageInfoItemEntity;

/** A tap on an activity message: the adapter's listener gets it, or else the message's page opens. */
public class InfoActivityItemClickListener implements View.OnClickListener {
    public final InfoActivityAdapter adapter;
    public final MessageInfoItemEntity item;
    public final int position;

    public InfoActivityItemClickListener(InfoActivityAdapter adapter, MessageInfoItemEntity item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // A listener set on the adapter takes the tap alone; routing to the URL is only the
        // fallback, and a message with no URL does nothing.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(position, item);
        } else if (!TextUtils.isEmpty(item.getUrl())) {
            PageRouter.route(adapter.context, item.getUrl());
        }
    }
}
