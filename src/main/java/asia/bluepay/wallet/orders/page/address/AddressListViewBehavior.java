/*
 * Bottom-sheet behavior whose XML constructor sets the peek height to 30% of the screen height and
 * registers a state callback, while onLayoutChild finds the iv_up arrow in the parent and makes a
 * tap on it toggle between expanded and collapsed. The callback then swaps the arrow drawable, so
 * the arrow follows state changes caused by taps and by drags alike. The no-argument constructor
 * sets neither the peek height nor the callback.
 */
package asia.bluepay.wallet.orders.page.address;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import unnamed.BlueLog;
import unnamed.DensityUtils;
import unnamed.DrawableRes6;
import unnamed.IdRes6;
import unnamed.StringUtils;

public class AddressListViewBehavior<V extends View> extends BottomSheetBehavior<V> {

    /**
     * Null until the first onLayoutChild; the state callback skips the drawable change while it is
     * still null.
     */
    public ImageView arrowImage;

    public AddressListViewBehavior() {
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
        // The lookup and listener setup happen on the first layout pass only; later passes reuse
        // the cached view.
        if (arrowImage == null) {
            arrowImage = parent.findViewById(IdRes6.iv_up);
            arrowImage.setOnClickListener(v -> {
                // Taps in any other state, such as dragging or settling, do nothing.
                if (getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else if (getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            });
        }
        return super.onLayoutChild(parent, child, layoutDirection);
    }

    public AddressListViewBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        int screenHeight = DensityUtils.getScreenHeight(context);
        // For example, a 2340 px screen gives 2340 * 0.3 = 702 px; the int cast drops any
        // fraction.
        setPeekHeight((int) (screenHeight * 0.3));
        setBottomSheetCallback(new BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                BlueLog.info(AddressListViewBehavior.class.getSimpleName(), StringUtils.format("onStateChanged : ", newState));
                // Collapsed shows the up arrow and expanded shows the down arrow; other states
                // leave the image as it is.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ImageView arrow = arrowImage;
                    if (arrow != null) {
                        arrow.setImageResource(DrawableRes6.orders_arrow_up);
                    }
                } else if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    ImageView arrow = arrowImage;
                    if (arrow != null) {
                        arrow.setImageResource(DrawableRes6.orders_arrow_down);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }
}
