/*
 * Keeps a BlueBannerView's indicators and exposure reporting in step with its ViewPager. Each page
 * selection is mapped to a real position, which recolours the indicators and is reported to the
 * banner's item exposure listener.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.wallet.base.widget.BlueBannerView;

public class BannerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

    public final BlueBannerView bannerView;

    public BannerPageChangeListener(BlueBannerView bannerView) {
        super();
        this.bannerView = bannerView;
    }

    @Override
    public void onPageSelected(int position) {
        // The pager position goes through BlueBannerView.toRealPosition first, and that result
        // indexes both the indicators and data.
        int realPosition = BlueBannerView.toRealPosition(bannerView, position);
        if (null != bannerView.indicators) {
            for (int i = 0; i < bannerView.indicators.length; i++) {
                if (i == realPosition) {
                    bannerView.indicators[i].setBackgroundColor(bannerView.indicatorSelectColor);
                } else {
                    bannerView.indicators[i].setBackgroundColor(bannerView.indicatorColor);
                }
            }
        }

        if (null != bannerView.itemExposureListener) {
            // When data is null the listener still fires, with a null item.
            bannerView.itemExposureListener.onItemExposed(null != bannerView.data ? bannerView.data.get(realPosition) : null, realPosition);
        }
    }
}
