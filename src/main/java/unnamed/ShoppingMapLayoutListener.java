/*
 * One-shot global-layout listener for the map address screen. After the first layout it finds
 * views with the numeric ids 1 and 2 in the map fragment's view tree. When the second is an
 * ImageView, it pins that view to the bottom of its parent with a 16 dp margin and gives it a
 * different icon.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import asia.bluepay.wallet.orders.page.address.ShoppingMapAddressAct;

public class ShoppingMapLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final ShoppingMapAddressAct activity;
    public final View anchorView;

    public ShoppingMapLayoutListener(ShoppingMapAddressAct activity, View anchorView) {
        this.activity = activity;
        this.anchorView = anchorView;
    }

    @Override
    public void onGlobalLayout() {
        // The listener is removed first, so it runs after one layout only, even when it returns
        // early.
        anchorView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        View fragmentRootView = activity.mapFragment.getView();
        if(fragmentRootView ==null){
            return;
        }

        // Move the map's image view with id 2 (a sibling of the view with id 1) to the bottom.
        View target = fragmentRootView.findViewById(1);

        if (target != null) {
            View superView = (View) target.getParent();
            if (superView != null) {
                View targetView = superView.findViewById(2);
                if (targetView instanceof ImageView) {
                    // The cast requires the parent to be a RelativeLayout; ALIGN_PARENT_TOP is
                    // cleared because it would otherwise still apply alongside the new bottom
                    // rule.
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
                    layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                    layoutParams.bottomMargin = DensityUtils.dip2px(activity.getApplicationContext(), 16.0F);
                    ((ImageView) targetView).setImageResource(DrawableRes6.common_map_mylocation_btn);
                }
            }
        }
    }
}
