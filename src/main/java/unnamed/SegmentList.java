/*
 * Keeps its own copy of a BarcodeSegment list together with a count and an inverted flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SegmentList {

    public final List<BarcodeSegment> items;

    public final int count;
    public final boolean inverted;

    public SegmentList(List<BarcodeSegment> items, int count, boolean inverted) {
        // Copying the list keeps later changes to the caller's list from showing here, though the
        // segments themselves are shared.
        this.items = new ArrayList<>(items);
        this.count = count;
        this.inverted = inverted;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SegmentList)) {
            return false;
        }
        SegmentList that = (SegmentList) o;
        // count takes no part in equality, so lists with the same items and flag are equal
        // whatever their counts; hashCode uses the same two fields to stay consistent.
        return this.items.equals(that.items) && this.inverted == that.inverted;
    }

    @Override
    public int hashCode() {
        return items.hashCode() ^ Boolean.valueOf(inverted).hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder("{ ").append(items).append(" }").toString();
    }

}
