/*
 * Keeps the SF popcorn detail screen's counter and expiry text in step with the pager. On each
 * page selection it shows the page's one-based number and the expiry of the code at that index,
 * read from the detail data given at construction. Scroll events are ignored.
 */
package unnamed;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.game.view.GalleryViewPager;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivity;
import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.bean.SFPopcornDetailData;

/**
 * Shows the number and the expiry of the popcorn code on the selected page (SF).
 */
public class PopcornPageChangeListener implements GalleryViewPager.OnPageChangeListener {

    public final SFMyPopcornDetailActivityPresenter presenter;
    public final SFPopcornDetailData popcornData;

    public PopcornPageChangeListener(SFMyPopcornDetailActivityPresenter presenter, SFPopcornDetailData data) {
        this.presenter = presenter;
        popcornData = data;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        SFMyPopcornDetailActivity activity = (SFMyPopcornDetailActivity) presenter.view;
        // Pages are zero-based, so the third page (position 2) shows "3".
        activity.currentTicketText.setText(String.valueOf(position + 1));
        // Assumes popcornData.codes holds one entry per pager page, in page order; a position past
        // the list's end throws.
        activity.expireText.setText(String.format(activity.getString(R.string.popcorn_ticket_detail_barcode_expire), popcornData.codes.get(position).expired_time));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
