/*
 * Compares two seat selections by price using explicit less-than and greater-than tests. Equal
 * prices give 0, so a stable sort such as Collections.sort keeps their order.
 */
package unnamed;

import asia.bluepay.client.business.module.major.SFSeatSelectActivityPresenter;

import java.util.Comparator;

/**
 * Sorts the chosen seats by price, cheapest first (Major).
 */
public class SeatPriceComparator2 implements Comparator<SFSeatSelectActivityPresenter.SeatSelection> {

    public SeatPriceComparator2(SFSeatSelectActivityPresenter presenter) {
    }

    @Override
    public int compare(SFSeatSelectActivityPresenter.SeatSelection first, SFSeatSelectActivityPresenter.SeatSelection last) {
        return first.price < last.price ? -1 : (first.price > last.price ? 1 : 0);
    }
}
