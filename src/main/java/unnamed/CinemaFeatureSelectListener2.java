/*
 * Handles a feature picked in the cinema feature dialog. It sets the chosen-feature label, filters
 * the presenter's cinema list by that feature, switches between the empty view and the list, and
 * gives the filtered list to the cinema adapter.
 */
package unnamed;

import android.view.View;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragment;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragmentPresenter;
import asia.bluepay.client.business.module.major.adapter.MajorCinemaAdapter;
import asia.bluepay.client.business.module.major.bean.SFCinemaData;
import asia.bluepay.client.business.module.major.bean.SFCinemaFeature;

import java.util.List;

public class CinemaFeatureSelectListener2 implements CinemaFeatureDialog.OnFeatureSelectedListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaFeatureSelectListener2(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFeatureSelected(SFCinemaFeature feature) {
        // The id "-1" gets the default feature string from resources as its label; any other
        // feature shows its own value.
        if ("-1".equals(feature.id)) {
            SFSelectCinemaChildFragment fragment = presenter.view;
            fragment.featureChosenText.setText(fragment.getString(R.string.sf_cinema_feature));
        } else {
            presenter.view.featureChosenText.setText(feature.value);
        }

        // Filtering starts from the presenter's full cinemaList each time, so picking a new
        // feature replaces the previous filter instead of narrowing it further.
        List<SFCinemaData> cinemaList = MovieTicketUtils.filterCinemasByFeature(feature, presenter.cinemaList);

        // An empty result goes through the view's showNoData; otherwise the no-data text is hidden
        // and the list is shown.
        if (AppHelper.isEmptyCollection(cinemaList)) {
            presenter.view.showNoData();
        } else {
            SFSelectCinemaChildFragment fragment = presenter.view;
            fragment.noDataText.setVisibility(View.GONE);
            fragment.cinemaList.setVisibility(View.VISIBLE);
        }
        // The adapter receives the filtered list in both branches, and notifyDataSetChanged
        // redraws every row from it.
        MajorCinemaAdapter adapter = presenter.cinemaAdapter;
        adapter.cinemas = cinemaList;
        adapter.notifyDataSetChanged();
    }
}
