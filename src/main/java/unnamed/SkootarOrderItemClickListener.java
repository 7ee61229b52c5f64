/*
 * Per-row click listener that captures the row's position and entity when it is built, then
 * forwards each click with the tapped view to the adapter's listener.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.business.module.skootar.adapter.SkootarOrderAdapter;
import asia.bluepay.client.business.module.skootar.entity.SkootarOrderItemEntity;

/**
 * Hands a tapped order row, with its position and entity, to the adapter's listener, if any.
 */
public class SkootarOrderItemClickListener implements View.OnClickListener {
    public final SkootarOrderAdapter adapter;
    public final int position;
    public final SkootarOrderItemEntity entity;

    public SkootarOrderItemClickListener(SkootarOrderAdapter adapter, int position, SkootarOrderItemEntity entity) {
        this.adapter = adapter;
        this.position = position;
        this.entity = entity;
    }

    @Override
    public void onClick(View v) {
        // The adapter's listener is read at click time, so one set or cleared after binding still
        // counts, and with none the click is ignored.
        if (adapter.listener != null) {
            adapter.listener.onOrderItemClick(v, position, entity);
        }
    }
}
