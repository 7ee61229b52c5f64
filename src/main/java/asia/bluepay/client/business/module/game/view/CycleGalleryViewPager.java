package asia.bluepay.client.business.module.game.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;

/**
 * A gallery pager that turns its pages by itself: message 0 on handler moves to the next page and
 * wraps from the last back to the first. Pages beside the current one are narrowed to
 * narrowFactor of their height.
 */
public class CycleGalleryViewPager extends GalleryViewPager {
    public static final int MSG_AUTO_SCROLL = 0;
    public static final long AUTO_SCROLL_INTERVAL = 3000;

    public boolean fakeDragging;
    public float narrowFactor = 1.0f;
    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what != MSG_AUTO_SCROLL) {
                return;
            }
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            sendEmptyMessageDelayed(MSG_AUTO_SCROLL, AUTO_SCROLL_INTERVAL);
        }
    };

    public CycleGalleryViewPager(Context context) {
        this(context, null);
    }

    public CycleGalleryViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the first page, keeps its neighbours created and starts the auto scroll.
     */
    public void initPager() {
        setOffscreenPageLimit(2);
        setCurrentItem(0, false);
        startAutoScroll();
    }

    public void startAutoScroll() {
        handler.removeMessages(MSG_AUTO_SCROLL);
        handler.sendEmptyMessageDelayed(MSG_AUTO_SCROLL, AUTO_SCROLL_INTERVAL);
    }

    public void stopAutoScroll() {
        handler.removeMessages(MSG_AUTO_SCROLL);
    }

    /**
     * Pages one page or more away are drawn at factor of their height; the current page at full
     * height, and the ones in between in proportion.
     */
    public void setNarrowFactor(float factor) {
        this.narrowFactor = factor;
        setPageTransformer(false, new PageTransformer() {
            @Override
            public void transformPage(View page, float position) {
                float distance = Math.min(1.0f, Math.abs(position));
                page.setScaleY(1.0f - (1.0f - narrowFactor) * distance);
            }
        });
    }

    /**
     * A finger on the banner holds the auto scroll; lifting it starts the wait again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoScroll();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoScroll();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean beginFakeDrag() {
        fakeDragging = super.beginFakeDrag();
        return fakeDragging;
    }

    @Override
    public void endFakeDrag() {
        fakeDragging = false;
        super.endFakeDrag();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoScroll();
        super.onDetachedFromWindow();
    }
}
