/*
 * A row holder with no views or binding of its own. Both constructors only pass a view, or null
 * from the protected one, to the base holder.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

public class FaqDividerVH extends BaseMultipleTypeVH {
    protected FaqDividerVH() {
        super(null);
    }

    public FaqDividerVH(View itemView) {
        super(itemView);
    }
}
