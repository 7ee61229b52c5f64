package unnamed;

import asia.bluepay.client.business.module.sf.view.SFSeatsTableView;

import java.util.Comparator;

/**
* 座位对比（Y轴）
**/
public class SeatRowComparator implements Comparator{

        /**
         * The table view argument is not stored; ordering depends only on the seats.
         */
        public SeatRowComparator(SFSeatsTableView SFSeatsTableView) {
        }

        /**
         * Orders seats by row (y), ascending. Both arguments must be SFSeatsTableView.Seat or the
         * cast throws ClassCastException.
         */
        @Override
        public int compare(Object object, Object object1) {
            SFSeatsTableView.Seat seat = (SFSeatsTableView.Seat) object;
            SFSeatsTableView.Seat seat2 = (SFSeatsTableView.Seat) object1;

            return (Integer.valueOf(seat.y).compareTo(Integer.valueOf(seat2.y)));
        }
}
