/*
 * Stores up to ten int values by slot, with a bit mask of which slots were set. setValue ignores
 * slots outside 0 to 9. getSlot7OrMax returns 0xFFFF until slot 7 is set; after setValue(7, 5),
 * bit 0x80 is set and it returns 5.
 */
package unnamed;

public final class SparseValueSet {

    public final int[] values = new int[10];

    public int presenceMask;

    public SparseValueSet setValue(int slot, int value){
        if (slot >= 0 && slot < values.length) {
            presenceMask |= (1 << slot);
            values[slot] = value;
        }
        return this;
    }

    public int getSlot7OrMax() {
        return (presenceMask & 0x80) != 0 ? values[7] : 0xFFFF;
    }
}
