package asia.bluepay.client.business.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import asia.bluepay.client.R;

import java.util.List;

/**
 * The row of operator logo tabs above the game pager. The screen builds the tabs; a tap turns the
 * pager to its page, and the selected page's tab takes the enabled background.
 */
public class GameOperViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    /** Told when a tab or page is selected, so the screen can scroll back to its top. */
    public interface OnScrollTopListener {
        void scrollToTop();
    }

    public Context mContext;
    public int visibleTabs = 3;
    public List<ImageView> tabViews;
    public ViewPager viewPager;
    public OnScrollTopListener scrollTopListener;

    public GameOperViewPagerIndicator(Context context) {
        this(context, null);
    }

    public GameOperViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        setOrientation(HORIZONTAL);
    }

    public void setVisibleTabs(int visibleTabs) {
        this.visibleTabs = visibleTabs;
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
    }

    public void setViewPagerListener(OnScrollTopListener listener) {
        this.scrollTopListener = listener;
    }

    public void onTabClick(int index, View tab) {
        if (viewPager != null) {
            viewPager.setCurrentItem(index, false);
        }
    }

    public void highlightTab(int index) {
        if (tabViews == null) {
            return;
        }
        for (int i = 0; i < tabViews.size(); i++) {
            tabViews.get(i).setBackgroundResource(i == index ? R.drawable.game_oper_activity_title_drawable_enable_bg
                    : R.drawable.game_oper_activity_title_drawable_disable_bg);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        highlightTab(position);
        if (scrollTopListener != null) {
            scrollTopListener.scrollToTop();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
