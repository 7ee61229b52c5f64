/*
 * Ticket-click listener for the popcorn ticket code pager that keeps the presenter and the detail
 * data it was created with; it declares no handler methods of its own.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFMyPopcornDetailActivityPresenter;
import asia.bluepay.client.business.module.major.adapter.PopcornTicketCodePageAdapter;
import asia.bluepay.client.business.module.major.bean.SFPopcornDetailData;

public class PopcornCodeListener implements PopcornTicketCodePageAdapter.OnTicketClickListener {
    public final SFMyPopcornDetailActivityPresenter presenter;
    public final SFPopcornDetailData data;

    public PopcornCodeListener(SFMyPopcornDetailActivityPresenter presenter, SFPopcornDetailData data) {
        this.presenter = presenter;
        this.data = data;
    }
}
