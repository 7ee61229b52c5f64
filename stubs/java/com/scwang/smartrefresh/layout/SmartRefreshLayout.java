// Stand-in for the unpublished SmartRefreshLayout library: only the members this app calls.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

import unnamed.LoadMoreListener2;
import unnamed.OnRefreshListener;
import unnamed.PopupBuilder;

/**
 * A pull-to-refresh container: pulling its content down past the touch slop at the top starts a
 * refresh, pulling up at the bottom starts a load (when load-more is on and there is more data).
 * The app's listeners are told through {@link #a0} and {@link #a(LoadMoreListener2)}, and the app
 * ends each run with {@link #f(boolean)} (refresh) and {@link #e(boolean)} (load).
 */
public class SmartRefreshLayout extends FrameLayout {

    /** Refresh listener. */
    public OnRefreshListener a0;
    /** Load-more listener. */
    public LoadMoreListener2 loadMoreListener;
    /** Load more by itself when the list reaches its end. */
    public boolean A;
    /** Load more is enabled. */
    public boolean B = true;
    /** The app has set B itself. */
    public boolean U;
    /** Load more also when the content does not fill the layout. */
    public boolean K;
    /** Pull-to-refresh is enabled. */
    public boolean I = true;
    /** Overscroll drag is enabled. */
    public boolean J = true;
    /** The content follows the header while refreshing. */
    public boolean Q = true;
    /** The content follows the footer while loading. */
    public boolean R = true;

    private RefreshState state = RefreshState.None;
    private boolean noMoreData;
    private float downY;
    private final int touchSlop;
    private final PopupBuilder handle = new Handle();

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public RefreshState getState() {
        return state;
    }

    /** Sets the load-more listener; one that also listens for refreshes becomes the refresh listener too. */
    public SmartRefreshLayout a(LoadMoreListener2 listener) {
        loadMoreListener = listener;
        if (listener instanceof OnRefreshListener) {
            a0 = (OnRefreshListener) listener;
        }
        return this;
    }

    /** Enables or disables load more. */
    public SmartRefreshLayout c(boolean enabled) {
        U = true;
        B = enabled;
        return this;
    }

    /** Same as {@link #c(boolean)}. */
    public SmartRefreshLayout setLoadMoreEnabled(boolean enabled) {
        return c(enabled);
    }

    /** Marks whether all data has been loaded: no load more starts while it is set. */
    public SmartRefreshLayout a(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (state == RefreshState.Loading && noMoreData) {
            state = RefreshState.None;
        }
        return this;
    }

    /** Starts a refresh at once, as if the user had pulled. */
    public boolean c() {
        return a(0, 0, 1.0f, false);
    }

    /** Same as {@link #c()}. */
    public boolean refresh() {
        return c();
    }

    /**
     * Starts a refresh after delayed ms; with animationOnly the state changes without telling the
     * listener. Returns false while a refresh or load is running.
     */
    public boolean a(int delayed, int duration, float dragRate, final boolean animationOnly) {
        if (state != RefreshState.None) {
            return false;
        }
        Runnable start = new Runnable() {
            @Override
            public void run() {
                startRefresh(!animationOnly);
            }
        };
        if (delayed > 0) {
            postDelayed(start, delayed);
        } else {
            start.run();
        }
        return true;
    }

    /** Ends the refresh; success is kept for the header's message only. */
    public SmartRefreshLayout f(boolean success) {
        return b(0);
    }

    /** Ends the refresh. */
    public SmartRefreshLayout b() {
        return b(0);
    }

    /** Ends the refresh after delayed ms. */
    public SmartRefreshLayout b(int delayed) {
        return finish(RefreshState.Refreshing, delayed);
    }

    /** Ends the load. */
    public SmartRefreshLayout e(boolean success) {
        return a(0);
    }

    /** Ends the load. */
    public SmartRefreshLayout a() {
        return a(0);
    }

    /** Ends the load after delayed ms. */
    public SmartRefreshLayout a(int delayed) {
        return finish(RefreshState.Loading, delayed);
    }

    private SmartRefreshLayout finish(final RefreshState running, int delayed) {
        Runnable end = new Runnable() {
            @Override
            public void run() {
                if (state == running) {
                    state = RefreshState.None;
                }
            }
        };
        if (delayed > 0) {
            postDelayed(end, delayed);
        } else {
            end.run();
        }
        return this;
    }

    private void startRefresh(boolean notify) {
        state = RefreshState.Refreshing;
        noMoreData = false;
        if (notify && a0 != null) {
            a0.onRefresh(handle);
        }
    }

    private void startLoad() {
        state = RefreshState.Loading;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(handle);
        }
    }

    private boolean canLoad() {
        return B && !noMoreData && state == RefreshState.None;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            View content = content();
            if (dy > touchSlop && I && (content == null || !content.canScrollVertically(-1))) {
                return true;
            }
            if (dy < -touchSlop && canLoad() && (content == null || !content.canScrollVertically(1))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && I) {
                startRefresh(true);
            } else if (dy < -touchSlop && canLoad()) {
                startLoad();
            }
            return true;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_DOWN || ev.getActionMasked() == MotionEvent.ACTION_MOVE;
    }

    /** What the listeners get: the layout; the stand-in draws no header, so the animation settings change nothing. */
    private class Handle implements PopupBuilder {
        @Override
        public PopupBuilder build() {
            return this;
        }

        @Override
        public PopupBuilder setDurationScale(float scale) {
            return this;
        }

        @Override
        public PopupBuilder setCancelableOnTouch(boolean cancelable) {
            return this;
        }

        @Override
        public PopupBuilder show() {
            setVisibility(VISIBLE);
            return this;
        }

        @Override
        public PopupBuilder setFocusable(boolean focusable) {
            SmartRefreshLayout.this.setFocusable(focusable);
            return this;
        }

        @Override
        public PopupBuilder setOutsideTouchable(boolean touchable) {
            return this;
        }

        @Override
        public PopupBuilder setAnimated(boolean animated) {
            return this;
        }

        @Override
        public ViewGroup getLayout() {
            return SmartRefreshLayout.this;
        }
    }
}
