/*
 * Responds to a feature picked in the cinema feature dialog. It sets the feature label, filters
 * the presenter's cinema list by that feature, switches between the no-data state and the list,
 * and hands the filtered list to the adapter to redraw.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaFragment;
import asia.bluepay.client.business.module.major.SFSelectCinemaFragmentPresenter;
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaFeature;

import java.util.List;

public class CinemaFeatureListener implements CinemaFeatureDialog.OnFeatureSelectedListener {
    public final SFSelectCinemaFragmentPresenter presenter;

    public CinemaFeatureListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFeatureSelected(SFCinemaFeature feature) {
        // Feature "-1" shows the generic label instead of its own value
        if ("-1".equals(feature.id)) {
            presenter.view.featureText.setText(presenter.view.getString(R.string.sf_cinema_feature));
        } else {
            presenter.view.featureText.setText(feature.value);
        }

        // The filter reads presenter.cinemaData rather than the adapter's current list, so picking
        // a new feature does not narrow an earlier filtered result.
        List<SFCinemaData> cinemas = ResourceUtil.filterCinemasByFeature(feature, presenter.cinemaData);
        if (AppHelper.isEmptyCollection(cinemas)) {
            presenter.view.showNoData();
        } else {
            presenter.view.noDataText.setVisibility(View.GONE);
            presenter.view.cinemaRecyclerView.setVisibility(View.VISIBLE);
        }
        // The adapter gets the filtered list even when it is empty, so the list clears instead of
        // keeping the previous cinemas.
        presenter.cinemaAdapter.cinemas = cinemas;
        presenter.cinemaAdapter.notifyDataSetChanged();
    }
}
