package unnamed;

import java.util.Comparator;

import asia.bluepay.client.business.module.major.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.major.view.SFSeatsTableView;

/**
 * Orders the seats of one row (Major Cineplex). Built by the presenter it keeps the placeholder
 * seats (status 5) after the real ones, which go by column y descending; built by the seat view it
 * orders by y ascending, as the neighbour checks of a selection read the list by position.
 */
public class SeatOrderComparator implements Comparator<SFSeatsTableView.Seat> {
    public final boolean byStatus;

    public SeatOrderComparator(SFSeatSelectActivityPresenter presenter) {
        byStatus = true;
    }

    public SeatOrderComparator(SFSeatsTableView view) {
        byStatus = false;
    }

    @Override
    public int compare(SFSeatsTableView.Seat seat1, SFSeatsTableView.Seat seat2) {
        if (!byStatus) {
            return Integer.compare(seat1.y, seat2.y);
        }
        return seat2.status != 5 ? (seat1.status != 5 ? seat2.y - seat1.y : 1) : (seat1.status != 5 ? -1 : 0);
    }
}
