/*
 * Turns a tap in the job type list into a selection stored on the presenter's
 * SkootarJobTypeAdapter.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.business.module.skootar.entity.SkootarServiceEntity;

/**
 * A tap on a job type makes it the chosen one.
 */
public class JobTypeItemClickListener implements AdapterView.OnItemClickListener {
    public final SkootarServiceChooseCallback callback;
    public final SkootarServiceEntity entity;

    public JobTypeItemClickListener(SkootarServiceChooseCallback callback, SkootarServiceEntity entity) {
        this.callback = callback;
        this.entity = entity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SkootarJobTypeAdapter adapter = callback.presenter.jobTypeData;
        // Stores the tapped row on the adapter. The notifyDataSetChanged call that follows makes
        // the list rebind its rows against the new value.
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
