/*
 * Keeps a BlueImageView's default icon at one third of the width reported by a size callback,
 * ignoring the height.
 */
package unnamed;

import android.widget.LinearLayout;

import asia.bluepay.client.business.module.giftcards.View.BlueImageView;

public class BlueImageSizeListener implements ViewUtils.SizeCallback {
    public final BlueImageView view;
    public BlueImageSizeListener(BlueImageView view) {
        this.view = view;
    }

    @Override
    public void onSizeChanged(int w, int h) {
        LinearLayout.LayoutParams layoutParams =  (LinearLayout.LayoutParams) view.defaultIcon.getLayoutParams();
        // Integer division truncates, so a width of 100 gives 33.
        layoutParams.width = w / 3;
        view.defaultIcon.setLayoutParams(layoutParams);
    }
}
