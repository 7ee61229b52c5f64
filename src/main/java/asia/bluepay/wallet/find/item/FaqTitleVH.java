/*
 * A row holder that adds nothing to the base holder beyond passing its view on.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

public class FaqTitleVH extends BaseMultipleTypeVH {
    public FaqTitleVH(View itemView) {
        super(itemView);
    }
}
