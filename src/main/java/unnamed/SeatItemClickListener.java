/*
 * Handles taps on the selected seats list by clearing the seat in the seat table view and
 * redrawing it, then logging a page event with the seat's address.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.business.module.major.SFSeatSelectActivity;
import asia.bluepay.client.business.module.major.SFSeatSelectActivityPresenter;

public class SeatItemClickListener implements AdapterView.OnItemClickListener {
    public final SFSeatSelectActivityPresenter presenter;
    public final SeatSelectAdapter seats;

    public SeatItemClickListener(SFSeatSelectActivityPresenter presenter, SeatSelectAdapter seats) {
        this.presenter = presenter;
        this.seats = seats;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position must index the adapter's seats list; the seat's draw row and column are
        // used to find it in the table view.
        SFSeatSelectActivityPresenter.SeatSelection selectedSeat = this.seats.seats.get(position);
        ((SFSeatSelectActivity) this.presenter.view).sfSeatsTableView.deselectSeat(selectedSeat.drawRowIndex, selectedSeat.drawColumnIndex);
        ((SFSeatSelectActivity) this.presenter.view).sfSeatsTableView.invalidate();
        // invalidate is called first, so the table redraws without the seat before the event is
        // logged.
        Analytics.getInstance().logPageEvent("page_major_ Select seats1",
                "view_ Select seats _confirm1", new String[]{selectedSeat.seatAddress});
    }
}
