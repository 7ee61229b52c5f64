/*
 * Click handler on the ticket detail screen that opens the QR code page for the ticket, passing
 * the ticket code in the intent.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.sf.SFMyTicketDetailQRcodeActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.sf.SFTicketsDetailActivityPresenter;

public class TicketQrClickListener2 implements View.OnClickListener {

    public final SFTicketsDetailActivityPresenter presenter;
    public final String ticketCode;

    public TicketQrClickListener2(SFTicketsDetailActivityPresenter presenter, String ticketCode) {
        this.presenter = presenter;
        this.ticketCode = ticketCode;
    }

    @Override
    public void onClick(View v) {
        // A null or empty code makes the click do nothing, so no QR page opens without a code.
        if (! TextUtils.isEmpty(ticketCode)) {
            // The presenter's view has to be an SFTicketsDetailActivity; any other view type makes
            // this cast throw a ClassCastException.
            Intent intent = new Intent((SFTicketsDetailActivity) presenter.view, SFMyTicketDetailQRcodeActivity.class);
            intent.putExtra("intent_string_ticket_detail_code", ticketCode);
            ((SFTicketsDetailActivity) presenter.view).startActivity(intent);
        }
    }
}
