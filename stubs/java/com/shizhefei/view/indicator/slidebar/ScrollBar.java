// Stand-in for the unpublished ViewPagerIndicator library: the bar drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    enum Gravity {
        TOP, CENTER, BOTTOM
    }

    /** The bar's thickness (its height) for a tab of the given height; callers give a line's size here. */
    int getHeight(int tabHeight);

    /** The bar's length (its width) for a tab of the given width. */
    int getWidth(int tabWidth);

    Gravity getGravity();

    View getSlideView();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
