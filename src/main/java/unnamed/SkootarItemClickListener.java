package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.business.module.skootar.SkootarInputInfoActivity;
import asia.bluepay.client.business.module.skootar.SkootarMapSearchActivity;

/**
 * A tap on a history address takes that saved place, as it is, to the contact screen for the slot
 * being edited, as the map screen's confirm does.
 */
public class SkootarItemClickListener implements AdapterView.OnItemClickListener {
    public final SkootarSearchCallback callback;
    public final SkootarPlaceAdapter adapter;

    public SkootarItemClickListener(SkootarSearchCallback callback, SkootarPlaceAdapter adapter) {
        this.callback = callback;
        this.adapter = adapter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SkootarMapSearchActivity activity = (SkootarMapSearchActivity) callback.presenter.view;
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_sktsearch_history", null);
        Intent intent = new Intent(activity, SkootarInputInfoActivity.class);
        intent.putExtra("intent_class_current_place", adapter.getItem(position));
        intent.putExtra("intent_int_change_place_position", callback.presenter.changePlacePosition);
        activity.startActivity(intent);
        activity.finish();
    }
}
