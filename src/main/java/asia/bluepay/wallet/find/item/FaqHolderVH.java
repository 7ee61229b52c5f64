/*
 * A row holder whose only view is an image. bind records the item and position without reading the
 * item.
 */
package asia.bluepay.wallet.find.item;

import android.view.View;
import android.widget.ImageView;

import asia.bluepay.wallet.base.widget.recyclerview.BaseMultipleTypeVH;

import unnamed.AppHelper;
import unnamed.ViewIds4;

public class FaqHolderVH extends BaseMultipleTypeVH<Object> {
    public ImageView imageView;

    public FaqHolderVH(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(ViewIds4.image);
    }

    @Override
    public void bind(Object item, boolean useDiff, int position) {
        this.item = item;
        this.position = position;
        // The load does not depend on the bound item, so every row of this type makes the same
        // image call.
        AppHelper.loadPlaceholderImage(imageView, "", null, null);
    }
}
