// Stand-in for the unpublished ViewPagerIndicator library: the bar drawn under the selected tab.
package com.shizhefei.view.indicator.slidebar;

import android.view.View;

public interface ScrollBar {

    enum Gravity {
        TOP, CENTER, BOTTOM
    }

    /** The bar's width for a tab of the given width. */
    int a(int tabWidth);

    /** The bar's height for a tab of the given height. */
    int b(int tabHeight);

    Gravity getGravity();

    View getSlideView();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
