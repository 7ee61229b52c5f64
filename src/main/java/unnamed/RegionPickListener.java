/*
 * Reacts to a region chosen in the cinema region dialog. It logs the event, then updates the
 * presenter's region, city code and labels. It resets the paging offset and reloads the cinema
 * list for that city with the current coordinates.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragment;
import asia.bluepay.client.business.module.sf.SFSelectCinemaFragmentPresenter;

public class RegionPickListener implements CinemaRegionDialog.OnRegionSelectedListener {
  public final SFSelectCinemaFragmentPresenter presenter;

  public RegionPickListener(SFSelectCinemaFragmentPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onRegionSelected(String regionName, String cityCode) {
    Analytics.getInstance().logEvent(((SFSelectCinemaFragment) this.presenter.view).getAFPageName(), "view_region_list", null);
    this.presenter.regionName = regionName;
    ((SFSelectCinemaFragment) this.presenter.view).regionText.setText(regionName);
    ((SFSelectCinemaFragment) this.presenter.view).featureText.setText(((SFSelectCinemaFragment) this.presenter.view).getString(R.string.sf_cinema_feature));
    String myLat = LocationHelper.getLatitude();
    String myLng = LocationHelper.getLongitude();
    this.presenter.cityCode = cityCode;
    // The offset is set back to 0 before loadCinemas, so the new city's list starts at its first
    // page.
    this.presenter.limitStart = 0;
    this.presenter.loadCinemas(true, false, myLat, myLng, cityCode);
  }
}
