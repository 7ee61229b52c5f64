/*
 * Orders seats by their y coordinate, ascending, so seats sort into rows.
 */
package unnamed;

import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;

import java.util.Comparator;

/**
* 座位对比（Y轴）
**/
public class SeatRowComparator implements Comparator{

        public SeatRowComparator(SFSeatsTableView tableView) {
        }

        @Override
        public int compare(Object o1, Object o2) {
            // Both arguments must be Seat instances; anything else fails the cast.
            SFSeatsTableView.Seat seat1 = (SFSeatsTableView.Seat) o1;
            SFSeatsTableView.Seat seat2 = (SFSeatsTableView.Seat) o2;

            return (Integer.valueOf(seat1.y).compareTo(Integer.valueOf(seat2.y)));
        }
}
