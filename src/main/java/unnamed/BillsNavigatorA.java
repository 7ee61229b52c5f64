package unnamed;

import android.content.Context;

/**
 * The first of the three navigator slots of ServiceBundle: opens a ticket's detail from a bill.
 */
public interface BillsNavigatorA {
    void openTicketDetail(Context context, String ticketJsonString);
}
