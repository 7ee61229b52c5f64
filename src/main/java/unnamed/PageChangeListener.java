package unnamed;

import asia.bluepay.client.business.module.major.SFSelectCinemaMainActivity;

/**
 * Logs the date tab chosen on the Major Cineplex cinema list.
 */
public class PageChangeListener implements IndicatorViewPagerBinder.IndicatorPageChangeListener {
    public final SFSelectCinemaMainActivity activity;

    public PageChangeListener(SFSelectCinemaMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int position, int type) {
        Analytics.getInstance().trackEvent(activity.getAFPageName(), "view_buylist_date", null);
    }
}
