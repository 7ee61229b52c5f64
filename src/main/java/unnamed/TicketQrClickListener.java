/*
 * Opens the ticket QR code screen from the ticket detail page, passing the ticket code as an
 * extra. The presenter's view must be an SFTicketsDetailActivity, because it is cast to start the
 * new activity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.major.SFMyTicketDetailQRcodeActivity;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivity;
import asia.bluepay.client.business.module.major.SFTicketsDetailActivityPresenter;

public class TicketQrClickListener implements View.OnClickListener {
    public final SFTicketsDetailActivityPresenter presenter;
    public final String ticketCode;

    public TicketQrClickListener(SFTicketsDetailActivityPresenter presenter, String ticketCode) {
        this.presenter = presenter;
        this.ticketCode = ticketCode;
    }

    @Override
    public void onClick(View view) {
        // A null or empty ticket code makes the tap do nothing, so the QR screen never opens
        // without a code.
        if (!TextUtils.isEmpty(this.ticketCode)) {
            // The presenter's view is used as the Context for the intent and then to start the
            // activity.
            Intent intent = new Intent((Context) this.presenter.view, SFMyTicketDetailQRcodeActivity.class);
            intent.putExtra("intent_string_ticket_detail_code", this.ticketCode);
            ((SFTicketsDetailActivity) this.presenter.view).startActivity(intent);
        }
    }
}
