/*
 * Reacts to a region chosen in the region picker on the cinema-selection screen. It logs a page
 * event, writes the choice into the presenter and its view, and resets the feature label to its
 * default text. It then reloads the cinema list from the first page, using the device's current
 * coordinates. It keeps no state of its own; every change lands on the shared presenter.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.major.SFSelectCinemaChildFragmentPresenter;

public class CinemaRegionListener implements RegionPickerDialog.RegionSelectListener {
    public final SFSelectCinemaChildFragmentPresenter presenter;

    public CinemaRegionListener(SFSelectCinemaChildFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRegionSelected(String regionId, String regionName) {
        //selected region
        Analytics.getTracker().onPageEvent(presenter.view.getAFPageName(), "view_region_list", null);
        presenter.regionName = regionId;
        presenter.view.cinemaChosenText.setText(regionId);
        presenter.view.featureChosenText.setText(presenter.view.getString(R.string.sf_cinema_feature));
        String lat = LocationHelper.getLatitude();//location
        String lng = LocationHelper.getLongitude();//location
        //搜索关键字变更后将值缓存起来
        presenter.searchKeyword = regionName;
        // Paging restarts at 0 so the reload below replaces the list from its first page instead
        // of appending to the old region's results.
        presenter.pageNo = 0;
        //基于location获取cinema的列表
        presenter.loadCinemas(true, false, lat, lng, regionName);
    }
}
