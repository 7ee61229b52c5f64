package unnamed;

import asia.bluepay.client.business.module.sf.SFSeatSelectActivityPresenter;

import java.util.Comparator;

/**
 * 座位列表价格排序器
 */
public class SeatPriceComparator implements Comparator{

    public SeatPriceComparator(SFSeatSelectActivityPresenter presenter) {
    }

    @Override
    public int compare(Object oFirst,Object oLast) {
        SFSeatSelectActivityPresenter.SeatItem seatFst = (SFSeatSelectActivityPresenter.SeatItem) oFirst;
        SFSeatSelectActivityPresenter.SeatItem seatLst = (SFSeatSelectActivityPresenter.SeatItem) oLast;
        // Sorts ascending by price. Equal prices return 0, so seats with the same price are
        // reported as equal.
        return seatFst.price < seatLst.price ? -1 : (seatFst.price > seatLst.price ? 1 : 0);
    }
}
