/*
 * On every page change, logs the fixed date-selection analytics event under the page name returned
 * by the activity's getAFPageName; position and type are not used.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFSelectTimeActivity;

public class DateSelectListener implements IndicatorViewPagerBinder.IndicatorPageChangeListener {
    public final SFSelectTimeActivity activity;

    public DateSelectListener(SFSelectTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageChanged(int position, int type) {
        SFSelectTimeActivity self = activity;
        String pageName = self.getAFPageName();
        Analytics.getInstance().trackEvent(pageName, "view_ Cinema details _ date1", null);
    }
}
