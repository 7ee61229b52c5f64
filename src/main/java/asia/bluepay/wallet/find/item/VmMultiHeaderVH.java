/*
 * Header row holder that adds no view lookups, binding or click handling of its own.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

public class VmMultiHeaderVH extends BaseMultipleTypeVH {
    public VmMultiHeaderVH(View itemView) {
        super(itemView);
    }
}
