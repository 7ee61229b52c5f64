/*
 * Pairs a VmSelHeaderVH with a mutable selected flag; both fields are public and set directly by
 * callers.
 */
package unnamed;

import asia.bluepay.wallet.find.item.VmSelHeaderVH;

public class SelectableHeader {
    public VmSelHeaderVH header;
    public boolean selected;

    public SelectableHeader(VmSelHeaderVH header, boolean selected) {
        this.header = header;
        this.selected = selected;
    }
}
