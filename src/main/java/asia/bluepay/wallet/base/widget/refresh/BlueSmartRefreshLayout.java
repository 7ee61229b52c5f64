package asia.bluepay.wallet.base.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import unnamed.LoadMoreListener2;
import unnamed.OnRefreshListener;
import unnamed.PopupBuilder;

/**
 * The wallet's pull-to-refresh layout: SmartRefreshLayout with readable names for its calls.
 * Screens set the refresh listener as layoutRefreshListener or under one of the names below; a refresh calls the
 * one that is set.
 */
public class BlueSmartRefreshLayout extends SmartRefreshLayout {

    public OnRefreshListener refreshListener;
    public OnRefreshListener onRefreshListener;
    public OnRefreshListener mRefreshListener;
    public int refreshHeaderColor;
    // Written by screens that switch load more on and off directly; loadMore() reads it.
    public boolean loadMoreEnabled = true;

    public BlueSmartRefreshLayout(Context context) {
        this(context, null);
    }

    public BlueSmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BlueSmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        layoutRefreshListener = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull PopupBuilder builder) {
                OnRefreshListener listener = refreshListener != null ? refreshListener
                        : onRefreshListener != null ? onRefreshListener : mRefreshListener;
                if (listener != null) {
                    listener.onRefresh(builder);
                }
            }
        };
    }

    /**
     * Colour of the pull header; the stand-in SmartRefreshLayout draws no header, so it is kept only.
     */
    public void setRefreshHeaderColor(int color) {
        this.refreshHeaderColor = color;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return super.setEnableLoadMore(enabled);
    }

    public SmartRefreshLayout setLoadMoreEnabled(boolean enabled) {
        return setEnableLoadMore(enabled);
    }

    public SmartRefreshLayout setLoadMoreListener(LoadMoreListener2 listener) {
        return setOnLoadMoreListener(listener);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
    }

    public SmartRefreshLayout stopRefreshing(boolean success) {
        return finishRefresh(success);
    }

    public SmartRefreshLayout stopLoadingMore(int delayed) {
        return finishLoadMore(delayed);
    }

    /**
     * When loadMoreEnabled, starts a load through the refresh listener at once (the chat list is
     * reversed, so its older messages come in on that listener).
     */
    public void loadMore() {
        if (loadMoreEnabled) {
            autoRefresh();
        }
    }
}
