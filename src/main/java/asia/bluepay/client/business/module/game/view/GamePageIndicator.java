/*
 * Adds no members of its own; an indicator receives ViewPager page-change callbacks through the
 * listener methods it inherits.
 */
package asia.bluepay.client.business.module.game.view;

import androidx.viewpager.widget.ViewPager;

public interface GamePageIndicator extends ViewPager.OnPageChangeListener {
}
