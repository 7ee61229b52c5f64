/*
 * On a successful reply, deletes the feed at the stored position from the adapter and redraws the
 * whole list.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.aapay.adapter.AAFeedAdapter;

public class RemoveItemCallback extends DialogObserver<Object> {
    private final AAFeedAdapter adapter;
    private final int position;

    public RemoveItemCallback(AAFeedAdapter adapter, Dialog view, int position) {
        super(view);
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onSuccess(Object object) {
        // The index is fixed at construction, so it must still point at the intended entry when
        // the reply arrives.
        adapter.feeds.remove(position);
        adapter.notifyDataSetChanged();
    }
}
