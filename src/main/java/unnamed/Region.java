/*
 * Identifies a region by an integer code, with five shared constants for codes 0 to 4.
 */
package unnamed;

import java.util.Arrays;

public final class Region {

    public final static Region UNKNOWN = new Region(0);
    public final static Region CHINA = new Region(1);
    public final static Region GERMANY = new Region(2);
    public final static Region RUSSIA = new Region(3);
    public final static Region SINGAPORE = new Region(4);

    public final int code;

    public Region(int code) {
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        Region region = (Region) obj;

        // Equality uses code alone, so new Region(1) equals CHINA. hashCode hashes the same single
        // field to stay consistent with it.
        return code == region.code;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{code});
    }
}
