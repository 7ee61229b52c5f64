/*
 * Holds an xs2 header with its ScanPoint array, stored as passed without copying.
 */
package unnamed;

public class ResultBundle {
    public final xs2 header;
    public final ScanPoint[] items;

    public ResultBundle(xs2 header, ScanPoint[] items){
        this.header = header;
        this.items = items;
    }
}
