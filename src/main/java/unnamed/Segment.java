package unnamed;

/**
 * An immutable range. end is exclusive: start 10 and length 5 give end 15, covering 10 to 14.
 */
public final class Segment {

    /**
     * Segment tag id
     */
    public final int tag;

    /**
     * Offset for this segment
     */
    public final int start;

    /**
     * Length of this segment
     */
    public final int length;

    /**
     * Next segment offset (Exclusive) i.e., offset after this segment
     */
    public final int end;

    /**
     * Segment serial number
     */
    public final int index;

    /**
     * Creates segment object of given start,length and tag
     *
     * @param index  integer segment serial number
     * @param start  integer start of this segment
     * @param length integer length of this segment
     * @param tag    integer tag identifier
     */
    public Segment(int index, int start, int length, int tag) {
        this.index = index;
        this.tag = tag;
        this.start = start;
        this.length = length;
        // end wraps negative if start + length exceeds Integer.MAX_VALUE.
        this.end = start + length;
    }

}
