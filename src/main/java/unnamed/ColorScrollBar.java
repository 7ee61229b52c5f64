/*
 * Tab indicator bar drawn as a plain View in one solid color. It is always as wide as its tab and
 * is anchored to the bottom by default. The value stored in slideWidth serves as the bar's height,
 * and onPageScrolled does nothing here.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class ColorScrollBar implements ScrollBar {
    public View slideView;
    public Gravity gravity = Gravity.BOTTOM;
    public int slideWidth;

    public ColorScrollBar(Context context, int color, int width) {
        slideView = new View(context);
        slideView.setBackgroundColor(color);
        slideWidth = width;
    }

    @Override
    public int getHeight(int tabHeight) {
        // A slideWidth of 0 means the full tab height. For a 120 px tall tab, 0 gives 120 and 40
        // gives 40.
        return slideWidth == 0 ? tabHeight : slideWidth;
    }

    @Override
    public Gravity getGravity() {
        return gravity;
    }

    @Override
    public View getSlideView() {
        return slideView;
    }

    /**
     * Width follows the tab, so no constructor value affects it.
     */
    @Override
    public int getWidth(int tabWidth) {
        return tabWidth;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {

    }
}
