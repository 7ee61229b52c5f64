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
 * The app's listeners are told through {@link #layoutRefreshListener} and {@link #setOnLoadMoreListener}, and the app
 * ends each run with {@link #finishRefresh(boolean)} (refresh) and {@link #finishLoadMore(boolean)} (load).
 */
public class SmartRefreshLayout extends FrameLayout {

    /** Refresh listener. */
    public OnRefreshListener layoutRefreshListener;
    /** Load-more listener. */
    public LoadMoreListener2 loadMoreListener;
    /** Load more by itself when the list reaches its end. */
    public boolean mEnableAutoLoadMore;
    /** Load more is enabled. */
    public boolean mEnableLoadMore = true;
    /** The app has set mEnableLoadMore itself. */
    public boolean mManualLoadMore;
    /** Load more also when the content does not fill the layout. */
    public boolean mEnableLoadMoreWhenContentNotFull;
    /** Pull-to-refresh is enabled. */
    public boolean mEnableRefresh = true;
    /** Overscroll drag is enabled. */
    public boolean mEnableOverScrollDrag = true;
    /** The content follows the header while refreshing. */
    public boolean mEnableHeaderTranslationContent = true;
    /** The content follows the footer while loading. */
    public boolean mEnableFooterTranslationContent = true;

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
    public SmartRefreshLayout setOnLoadMoreListener(LoadMoreListener2 listener) {
        loadMoreListener = listener;
        if (listener instanceof OnRefreshListener) {
            layoutRefreshListener = (OnRefreshListener) listener;
        }
        return this;
    }

    /** Enables or disables load more. */
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** Same as {@link #setEnableLoadMore(boolean)}. */
    public SmartRefreshLayout setLoadMoreEnabled(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    /** Marks whether all data has been loaded: no load more starts while it is set. */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (state == RefreshState.Loading && noMoreData) {
            state = RefreshState.None;
        }
        return this;
    }

    /** Starts a refresh at once, as if the user had pulled. */
    public boolean autoRefresh() {
        return autoRefresh(0, 0, 1.0f, false);
    }

    /** Same as {@link #autoRefresh()}. */
    public boolean refresh() {
        return autoRefresh();
    }

    /**
     * Starts a refresh after delayed ms; with animationOnly the state changes without telling the
     * listener. Returns false while a refresh or load is running.
     */
    public boolean autoRefresh(int delayed, int duration, float dragRate, final boolean animationOnly) {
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
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0);
    }

    /** Ends the refresh. */
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0);
    }

    /** Ends the refresh after delayed ms. */
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finish(RefreshState.Refreshing, delayed);
    }

    /** Ends the load. */
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0);
    }

    /** Ends the load. */
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0);
    }

    /** Ends the load after delayed ms. */
    public SmartRefreshLayout finishLoadMore(int delayed) {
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
        if (notify && layoutRefreshListener != null) {
            layoutRefreshListener.onRefresh(handle);
        }
    }

    private void startLoad() {
        state = RefreshState.Loading;
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(handle);
        }
    }

    private boolean canLoad() {
        return mEnableLoadMore && !noMoreData && state == RefreshState.None;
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
            if (dy > touchSlop && mEnableRefresh && (content == null || !content.canScrollVertically(-1))) {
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
            if (dy > touchSlop && mEnableRefresh) {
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
