/*
 * Handles a choice from the cinema region dialog by logging an analytics event and showing the
 * region name in the presenter's view. It then resets paging and reloads the cinema list for that
 * region code with the current latitude and longitude.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaChildFragmentPresenter;

public class CinemaRegionListener2 implements CinemaRegionDialog.OnRegionSelectedListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaRegionListener2(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRegionSelected(String subName, String regionCode) {
        Analytics.getInstance().trackEvent(presenter.view.getAFPageName(), "view_region_list", null);
        presenter.regionName = subName;
        presenter.view.chosenCinemaText.setText(subName);
        presenter.view.featureChosenText.setText(presenter.view.getString(R.string.sf_cinema_feature));

        String latitude = LocationHelper.getLatitude();
        String longitude = LocationHelper.getLongitude();
        // sessionTag and pageOffset are set before loadCinemas so the reload runs with the new
        // region and offset.
        presenter.sessionTag = regionCode;
        presenter.pageOffset = 0; //点击区域后，offset重置成0
        presenter.loadCinemas(true, false, latitude, longitude, regionCode);
    }
}
