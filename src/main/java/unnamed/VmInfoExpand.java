package unnamed;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

/** Posted when a machine header's address is expanded or collapsed (find tab). */
public class VmInfoExpand {
    public final BaseMultipleTypeVH header;
    public final boolean selected;

    public VmInfoExpand(BaseMultipleTypeVH header, boolean selected) {
        this.header = header;
        this.selected = selected;
    }
}
