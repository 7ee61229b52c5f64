/*
 * Sorts seats with status 5 last and the rest by descending y: comparing y 3 with y 7 gives 4, so
 * the y 3 seat goes after. The presenter is not kept.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;
import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;

import java.util.Comparator;

public class SeatStatusComparator implements Comparator {
    public SeatStatusComparator(SFSeatSelectActivityPresenter presenter) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        SFSeatsTableView.Seat seat1 = (SFSeatsTableView.Seat) o1;
        SFSeatsTableView.Seat seat2 = (SFSeatsTableView.Seat) o2;
        return seat2.status != 5 ? (seat1.status != 5 ? seat2.y - seat1.y : 1) : (seat1.status != 5 ? -1 : 0);
    }
}
