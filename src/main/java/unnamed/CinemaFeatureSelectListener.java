/*
 * Applies a feature chosen in the cinema feature dialog. It updates the chosen-feature label,
 * filters the presenter's cinema list by that feature, switches the view between its empty and
 * list states, and swaps the filtered result into the adapter.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;
import asia.bluepay.client.business.module.sf.adapter.SfCinemaAdapter;
import asia.bluepay.client.business.module.sf.bean.SFCinemaData;
import asia.bluepay.client.business.module.sf.bean.SFCinemaFeature;

import java.util.List;

public class CinemaFeatureSelectListener implements CinemaFeatureDialog2.FeatureSelectListener
{

    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaFeatureSelectListener(SFSelectCinemaChildFragmentPresenter presenter)
    {
        this.presenter = presenter;
    }

    @Override
    public void onFeatureSelected(SFCinemaFeature feature)
    {
        // An id of "-1" shows the default feature caption instead of the feature's own value.
        if ("-1".equals(feature.id))
        {
            presenter.view.featureChosenText
                    .setText(presenter.view.getString(R.string.sf_cinema_feature));
        }
        else
        {
            presenter.view.featureChosenText.setText(feature.value);
        }
        // presenter.cinemaDataList is only read here; the filtered result goes to the adapter, so
        // the next selection filters the same source again.
        List<SFCinemaData> list = ResourceUtil.filterSfCinemasByFeature(feature, presenter.cinemaDataList);
        if (AppHelper.isEmptyCollection(list))
        {
            presenter.view.showNoData();
        }
        else
        {
            presenter.view.showCinemaList();
        }
        SfCinemaAdapter adapter = presenter.adapter;
        // The adapter field is replaced, not merged, so notifyDataSetChanged redraws only the
        // filtered cinemas.
        adapter.cinemaList = list;
        adapter.notifyDataSetChanged();
    }
}
