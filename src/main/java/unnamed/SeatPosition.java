/*
 * Seat record that maps a time in minutes and a seat number to a slot index, three slots per
 * 30-minute block.
 */
package unnamed;

public final class SeatPosition {

    public final int seatRow;
    public final int seatCount;
    public final int seatNumber;
    public final int minutes;
    public int slotIndex = -1;

    public SeatPosition(int seatRow, int seatCount, int seatNumber, int minutes) {
        this.seatRow = seatRow;
        this.seatCount = seatCount;
        this.seatNumber = seatNumber;
        this.minutes = minutes;
    }

    public boolean isSlotValid() {
        // Valid only when seatNumber equals (slotIndex % 3) * 3: seat 6 gives slot 8 and 8 % 3 * 3
        // = 6, so it is valid, while seat 7 is not.
        return slotIndex != -1 && seatNumber == (slotIndex % 3 * 3);
    }

    public void computeSlot() {
        // For minutes 65 and seatNumber 7: 2*3 + 2 = 8.
        slotIndex = (minutes / 30) * 3 + seatNumber / 3;
    }

    @Override
    public String toString() {
        return slotIndex + "|" + minutes;
    }
}
