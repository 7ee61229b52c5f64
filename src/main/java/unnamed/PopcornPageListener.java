/*
 * Page listener for the popcorn ticket gallery. When a page is selected, it shows the 1-based
 * ticket number and that ticket's expiry time formatted into the expire string. Scroll callbacks
 * do nothing.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.view.GalleryViewPager;
import asia.bluepay.client.business.module.major.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.major.SFMyPopcornDetailActivityPresenter;
import asia.bluepay.client.business.module.major.bean.SFPopcornDetailData;

public class PopcornPageListener implements GalleryViewPager.OnPageChangeListener {
    public final SFMyPopcornDetailActivityPresenter presenter;
    public final SFPopcornDetailData popcornData;

    public PopcornPageListener(SFMyPopcornDetailActivityPresenter presenter, SFPopcornDetailData data) {
        this.presenter = presenter;
        popcornData = data;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * position indexes popcornData.codes directly, so the pages must match the codes one to one;
     * page 0 shows "1" with the expiry of codes[0].
     */
    @Override
    public void onPageSelected(int position) {
        ((SFMyPopcornDetailActivity) presenter.view).currentTicketText.setText(String.valueOf(position + 1));
        ((SFMyPopcornDetailActivity) presenter.view).expireText.setText(String.format(((SFMyPopcornDetailActivity) presenter.view).getString(R.string.popcorn_ticket_detail_barcode_expire), popcornData.codes.get(position).expired_time));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
