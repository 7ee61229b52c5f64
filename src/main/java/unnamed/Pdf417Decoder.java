/*
 * Holds a grid of detected codeword columns and cleans them up. pruneInvalidCodewords works on one
 * column: it computes each codeword's slot index, then walks the rows between the column's top and
 * bottom bounds and drops codewords whose index breaks the ascending sequence. toString prints all
 * column entries side by side, and countPending counts codewords that still lack a valid slot.
 */
package unnamed;

import java.util.Formatter;

public final class Pdf417Decoder {

    public CodeBounds config;

    public final Segment grid;

    public final int columnCount;

    public final SlotTable[] columns;

    public Pdf417Decoder(Segment grid, CodeBounds config) {
        this.grid = grid;
        this.columnCount = this.grid.index;
        this.config = config;
        // The array has two more entries than the grid has columns. toString takes its row count
        // from entry 0, or from the last entry when entry 0 is null.
        this.columns = new SlotTable[this.columnCount + 2];
    }

    // Clears slots whose index does not continue the running sequence of slot indices
    public final void pruneInvalidCodewords(SlotTable table) {
        if (table != null) {
            Row column = (Row) table;
            SeatPosition[] slots = column.slots;

            for(SeatPosition codeword: slots){
                if(codeword != null) codeword.computeSlot();
            }

            column.adjustSlots(slots, grid);

            ScanPoint lastDetectedSlot = column.isLeft? column.bounds.topLeft : column.bounds.topRight;
            ScanPoint firstDetectedSlot = column.isLeft? column.bounds.bottomLeft : column.bounds.bottomRight;
            // Start and end are the slot indices of the column's top and bottom bound points, so
            // rows outside that span are left as they are.
            int start = column.toSlotIndex((int)lastDetectedSlot.y);
            int end = column.toSlotIndex((int)firstDetectedSlot.y);

            int previousSlot = -1;
            int run = 0;
            int maxRun = 1;

            for (int i = start; i < end; i++) {
                if (slots[i] != null) {

                    SeatPosition cw = slots[i];

                    int slotDifference = cw.slotIndex - previousSlot;

                    // An index equal to the previous one extends the current run. An index exactly
                    // one higher first records the longest run so far in maxRun, then starts a new
                    // run.
                    if (slotDifference == 0) {
                        run++;
                    }
                    else if (slotDifference == 1) {
                        maxRun = Math.max(maxRun, run);
                        previousSlot = cw.slotIndex;
                        run = 1;
                    }
                    else if (slotDifference < 0 || cw.slotIndex >= grid.end || slotDifference > i) {
                        slots[i] = null;
                    }
                    else {
                        // For a larger forward gap, the gap is multiplied by maxRun - 2 once a run
                        // longer than two has been seen. The codeword survives only if that gap is
                        // below i and the gap rows just above it are empty. Example: previousSlot
                        // 3, index 5, i = 10 and maxRun 4 give 2 * 2 = 4, so rows 9 down to 6 must
                        // all be null.
                        if (maxRun > 2) {
                            slotDifference *= (maxRun - 2);
                        }

                        boolean problem = slotDifference >= i;
                        for (int j = 1; j <= slotDifference && !problem; j++) {
                            problem = slots[i - j] != null;
                        }
                        if (problem) {
                            slots[i] = null;
                        }
                        else {
                            previousSlot = cw.slotIndex;
                            run = 1;
                        }
                    }
                }
            }
        }
    }

    @Override
    public String toString() {

        SlotTable dataSlotTable = columns[0];
        if (dataSlotTable == null) {
            dataSlotTable = columns[columnCount + 1];
        }
        Formatter formatter = new Formatter();
        try{
            for (int seatRow = 0; seatRow < dataSlotTable.slots.length; seatRow++) {
                formatter.format("CW %3d:", seatRow);
                for (int column = 0; column < columnCount + 2; column++) {
                    if (columns[column] == null) {
                        formatter.format("    |   ");
                        continue;
                    }
                    final SeatPosition position = columns[column].slots[seatRow];
                    if (position == null) {
                        formatter.format("    |   ");
                        continue;
                    }

                    formatter.format(" %3d|%3d", position.slotIndex, position.seatRow);
                }
                formatter.format("%n");
            }
            return formatter.toString();
        }finally{
            formatter.close();
        }
    }

    public static int countPending(int slotIndex, int pendingSlots, SeatPosition position) {
        if (position == null) {
            return pendingSlots;
        }
        if (!position.isSlotValid()) {
            // A codeword without a valid slot is claimed for slotIndex when its seatNumber equals
            // (slotIndex % 3) * 3; for example, slotIndex 7 needs seatNumber 3. A claim resets the
            // pending count to 0, an unclaimed codeword adds one, and a slotIndex of -1 never
            // claims.
            boolean fitsMultiple = slotIndex != -1 && (position.seatNumber == ((slotIndex % 3) * 3));
            if (fitsMultiple) {
                position.slotIndex = slotIndex;
                return 0;
            }
            return pendingSlots + 1;
        }
        return pendingSlots;
    }
}
