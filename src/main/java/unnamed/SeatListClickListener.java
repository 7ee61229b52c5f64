package unnamed;

import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.business.module.sf.SFSeatSelectActivity;
import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;

/**
 * A tap on a chosen seat in the list below the seat table (SF) removes that seat from the choice.
 */
public class SeatListClickListener implements AdapterView.OnItemClickListener {
    public final SFSeatSelectActivityPresenter presenter;
    public final SeatListAdapter seats;

    public SeatListClickListener(SFSeatSelectActivityPresenter presenter, SeatListAdapter seats) {
        this.presenter = presenter;
        this.seats = seats;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SFSeatSelectActivityPresenter.SeatItem seat = seats.seats.get(position);
        ((SFSeatSelectActivity) presenter.view).sfSeatsTableView.deselectSeat(seat.drawRowIndex, seat.drawColumnIndex);
        ((SFSeatSelectActivity) presenter.view).sfSeatsTableView.invalidate();
    }
}
