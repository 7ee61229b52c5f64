package asia.bluepay.client.business.module.game.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The operator pager of the game page: the sf module's CustomViewPager, whose wrap_content height
 * is that of its tallest page, so it can sit in the page's scroll view.
 */
public class CustomViewPager extends asia.bluepay.client.business.module.sf.view.CustomViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
