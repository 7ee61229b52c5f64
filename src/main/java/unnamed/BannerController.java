package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.viewpager.widget.ViewPager;

/**
 * A banner: a pager bound to its indicator (IndicatorViewPagerBinder) that moves to the next page
 * every interval ms while started.
 */
public class BannerController extends IndicatorViewPagerBinder {

    public long interval = 3000L;
    public boolean running;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            if (!running) {
                return;
            }
            if (viewPager.getAdapter() != null && viewPager.getAdapter().getCount() > 1) {
                int next = (viewPager.getCurrentItem() + 1) % viewPager.getAdapter().getCount();
                setCurrentItem(next, true);
            }
            handler.postDelayed(this, interval);
        }
    };

    public BannerController(TabIndicator indicator, ViewPager viewPager, boolean clickItemToViewPagerScrollAnim) {
        super(indicator, viewPager, clickItemToViewPagerScrollAnim);
    }

    /** Starts turning the pages; a started banner is left as it is. */
    public void start() {
        if (!running) {
            running = true;
            handler.postDelayed(nextPage, interval);
        }
    }

    public void stop() {
        running = false;
        handler.removeCallbacks(nextPage);
    }

    public void startAutoScroll() {
        start();
    }

    public void stopAutoScroll() {
        stop();
    }

    public void startLoop() {
        start();
    }

    public void stopLoop() {
        stop();
    }
}
