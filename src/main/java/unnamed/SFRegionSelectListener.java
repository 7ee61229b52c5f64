/*
 * Applies a region picked in the region dialog to the cinema selection fragment. It logs the pick,
 * stores the region name and updates the area and feature labels. It then reloads cinemas for that
 * region code using the current location.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaFragment;
import asia.bluepay.client.business.module.major.SFSelectCinemaFragmentPresenter;

public class SFRegionSelectListener implements RegionPickerDialog.RegionSelectListener {

    public final SFSelectCinemaFragmentPresenter presenter;

    public SFRegionSelectListener(SFSelectCinemaFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRegionSelected(String regionName, String regionCode) {
        Analytics.getInstance().trackEvent(((SFSelectCinemaFragment) presenter.view).getAFPageName(), "view_region_list", null);
        presenter.regionName = regionName;
        ((SFSelectCinemaFragment) presenter.view).areaText.setText(regionName);
        ((SFSelectCinemaFragment) presenter.view).featureText.setText(((SFSelectCinemaFragment) presenter.view).getString(R.string.sf_cinema_feature));
        String selectLatitude = LocationHelper.getLatitude();
        String selectLongitude = LocationHelper.getLongitude();
        // The region code becomes the presenter's keyword and the page resets to 0, so the reload
        // starts from the first page of the new region rather than part way through the old list.
        presenter.keyword = regionCode;
        presenter.page = 0;
        presenter.loadCinemas(true, false, selectLatitude, selectLongitude, regionCode);
    }

}
