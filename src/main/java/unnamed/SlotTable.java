/*
 * Holds an optional SeatPosition for each index from bounds.h to bounds.i inclusive. getSlot
 * converts an absolute index into an array index and, if that slot is empty, searches the nearby
 * slots. toString prints one line for each slot, for debugging.
 */
package unnamed;

import java.util.Formatter;

public class SlotTable {
    public final pw2 bounds;
    public final SeatPosition[] slots;

    public SlotTable(pw2 srcBounds) {
        this.bounds = new pw2(srcBounds);
        // The array is sized to cover both ends of the range: with h 10 and i 14, it has 14 - 10 +
        // 1 = 5 slots.
        this.slots = new SeatPosition[((srcBounds.i - srcBounds.h) + 1)];
    }

    // falls back to the nearest filled slot within four positions
    public final SeatPosition getSlot(int slotIndex) {
        // slotIndex must lie between bounds.h and bounds.i; otherwise this first lookup throws
        // ArrayIndexOutOfBoundsException.
        SeatPosition value = this.slots[toSlotIndex(slotIndex)];
        if (value != null) {
            return value;
        }
        // At each distance, the slot below is checked before the slot above: for array index 3 the
        // order is 2, 4, 1, 5, 0, 6, then 7, and 7 is used only if it exists. Null is returned if
        // all of these are empty.
        for (int offset = 1; offset < 5; offset++) {
            int rowIndex = toSlotIndex(slotIndex) - offset;
            if (rowIndex >= 0) {
                value = this.slots[rowIndex];
                if (value != null) {
                    return value;
                }
            }
            rowIndex = toSlotIndex(slotIndex) + offset;
            if (rowIndex < this.slots.length) {
                value = this.slots[rowIndex];
                if (value != null) {
                    return value;
                }
            }
        }
        return null;
    }

    public final int toSlotIndex(int y) {
        // For example, with bounds.h at 10, the value 12 maps to array index 2.
        return y - this.bounds.h;
    }

    @Override
    public String toString() {
        String sb;
        Formatter formatter = new Formatter();
        try {
            int i = 0;
            for (SeatPosition line : this.slots) {
                if (line == null) {
                    // An empty slot prints its index followed by blank columns, which keeps the
                    // rows aligned with filled slots that show slotIndex and minutes.
                    formatter.format("%3d:    |   %n", new Object[]{Integer.valueOf(i)});
                } else {
                    formatter.format("%3d: %3d|%3d%n", new Object[]{Integer.valueOf(i), Integer.valueOf(line.slotIndex), Integer.valueOf(line.minutes)});
                }
                i++;
            }
            sb = formatter.toString();
            return sb;
        } finally {
            // The finally block closes the Formatter on every path, including when formatting
            // throws.
            formatter.close();
        }
    }
}
