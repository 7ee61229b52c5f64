package unnamed;

import asia.bluepay.client.business.module.sf.SFMyPopcornDetailActivityPresenter;
import asia.bluepay.client.business.module.sf.adapter.PopcornTicketCodePageAdapter;
import asia.bluepay.client.business.module.sf.bean.SFPopcornDetailData;

/**
 * Ticket code click listener for the popcorn detail screen. It only stores the presenter and the
 * detail data passed to its constructor, both as final fields.
 */
public class PopcornTicketCodeListener implements PopcornTicketCodePageAdapter.OnTicketCodeClickListener {
    public final SFMyPopcornDetailActivityPresenter presenter;
    public final SFPopcornDetailData data;

    public PopcornTicketCodeListener(SFMyPopcornDetailActivityPresenter presenter, SFPopcornDetailData data) {
        this.presenter = presenter;
        this.data = data;
    }

}
