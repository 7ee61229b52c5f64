/*
 * Applies the cinema feature picked in a dialog. It updates the feature label, filters the
 * presenter's cinema list by that feature, switches between the empty state and the list, and
 * gives the filtered list to the adapter.
 */
package unnamed;

import android.view.View;
import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragmentPresenter;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaData;
import asia.bluepay.client.business.module.sf.bean.SFCinemaFeature;

import java.util.List;

public class CinemaFeatureListener2 implements CinemaFeatureDialog2.FeatureSelectListener {
    public final SFSelectCinemaFragmentPresenter presenter;
    
    public CinemaFeatureListener2(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }
    
    @Override
    public void onFeatureSelected(SFCinemaFeature selectedFeature) {
        SFSelectCinemaFragment fragment = (SFSelectCinemaFragment)this.presenter.view;
        
        // A feature with id "-1" shows the default feature string as the label instead of its own
        // value.
        if ("-1".equals(selectedFeature.id)) {
            fragment.featureText.setText(fragment.getString(R.string.sf_cinema_feature));
        } else {
            fragment.featureText.setText(selectedFeature.value);
        }
        
        // presenter.cinemaList is not replaced here, so each selection filters from the same
        // source list rather than from the last result.
        List<SFCinemaData> filteredList = ResourceUtil.filterSfCinemasByFeature(selectedFeature, this.presenter.cinemaList);
        
        if (AppHelper.isEmptyCollection(filteredList)) {
            fragment.showNoData();
        } else {
            // A non-empty result hides the no-data text and shows the list; an empty result goes
            // through showNoData.
            fragment.noDataText.setVisibility(View.GONE);
            fragment.cinemaList.setVisibility(View.VISIBLE);
        }
        
        SfCinemaAdapter adapter = this.presenter.adapter;
        // The adapter gets the filtered list even when it is empty, so rows from an earlier filter
        // are cleared on refresh.
        adapter.cinemaList = filteredList;
        adapter.notifyDataSetChanged();
    }
}
