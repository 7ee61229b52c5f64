/*
 * Toggles a tapped row of the extra service list in the presenter's extra adapter. A selected
 * position is dropped and an unselected one is added, then the list is redrawn so every row shows
 * its current state.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.business.module.skootar.entity.SkootarServiceEntity;

/**
 * A tap on an extra service selects it, or drops it when it was selected.
 */
public class ExtraServiceItemClickListener implements AdapterView.OnItemClickListener {
    public final SkootarServiceChooseCallback callback;
    public final SkootarServiceEntity entity;

    public ExtraServiceItemClickListener(SkootarServiceChooseCallback callback, SkootarServiceEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SkootarServiceExtraAdapter adapter = callback.presenter.extraOptionData;
        Integer index = Integer.valueOf(position);
        // The position is boxed, so remove works on the element. It returns false when the
        // position was not selected, and that false is what makes the next line add it.
        if (!adapter.selectedPositions.remove(index)) {
            adapter.selectedPositions.add(index);
        }
        adapter.notifyDataSetChanged();
    }
}
