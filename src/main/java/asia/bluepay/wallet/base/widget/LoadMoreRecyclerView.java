/*
 * A RecyclerView that appends one footer row after the items of the adapter it is given and asks a
 * listener for more data when scrolling stops at that footer. setAdapter wraps the caller's
 * adapter in WrapperAdapter, which adds the footer slot and forwards the rest, and attaches
 * LoadMoreDataObserver so changes in the wrapped adapter reach the wrapper. The loading and noMore
 * flags gate onScrollStateChanged: a load starts only while neither is set. The caller then ends
 * it with finishLoadMore or setNoMore, which also set the footer's state.
 */
package asia.bluepay.wallet.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class LoadMoreRecyclerView extends RecyclerView {
    /**
     * Holds the wrapper around the caller's adapter; null until setAdapter gets a non-null
     * adapter.
     */
    public WrapperAdapter loadMoreAdapter;
    public LoadMoreListener loadingListener;
    public View loadingFooter;
    /**
     * True from the moment onLoadMore is requested until finishLoadMore or setNoMore runs; blocks
     * repeated requests meanwhile.
     */
    public boolean loading = false;
    /**
     * Set by setNoMore; while true, reaching the footer never requests more. This class only
     * clears it inside a branch that already requires it false, so only outside code can reset
     * this public field.
     */
    public boolean noMore = false;
    public boolean loadMoreEnabled = true;
    /**
     * Forwards change events from the wrapped adapter to the wrapper; it is moved from one wrapped
     * adapter to the next in setAdapter.
     */
    public final AdapterDataObserver dataObserver = new LoadMoreDataObserver();

    public interface LoadMoreListener {
        void onLoadMore();
    }

    /**
     * Presents the wrapped adapter's items at their own positions, plus one footer at the last
     * position while loading more is enabled.
     */
    public class WrapperAdapter extends Adapter<ViewHolder> {


        public RecyclerView.Adapter wrappedAdapter;

        public WrapperAdapter(Adapter adapter) {
            wrappedAdapter = adapter;
        }

        @Override
        public int getItemCount() {
            // With loading more enabled, 20 wrapped items give 21 rows and a null adapter gives 1,
            // the footer alone; when disabled the count is the wrapped count or 0.
            return loadMoreEnabled ?
                    (wrappedAdapter == null ? 1 : wrappedAdapter.getItemCount() + 1) :
                    (wrappedAdapter == null ? 0 : wrappedAdapter.getItemCount());
        }

        @Override
        public int getItemViewType(int position) {

            // 10001 marks the footer view type
            return (loadMoreEnabled && position == getItemCount() - 1) ? 10001 :
                    (wrappedAdapter != null && position < wrappedAdapter.getItemCount() ? wrappedAdapter.getItemViewType(position) : 0);

        }


        @Override
        public void onViewDetachedFromWindow(ViewHolder holder) {
            wrappedAdapter.onViewDetachedFromWindow(holder);
        }


        @Override
        public boolean onFailedToRecycleView(ViewHolder holder) {
            return wrappedAdapter.onFailedToRecycleView(holder);
        }


        @Override
        public void onViewRecycled(ViewHolder holder) {
            wrappedAdapter.onViewRecycled(holder);
        }


        @Override
        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
            wrappedAdapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void unregisterAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            wrappedAdapter.unregisterAdapterDataObserver(observer);
        }

        /**
         * Observers given to the wrapper, including the RecyclerView's own, are attached to the
         * wrapped adapter, so the view receives that adapter's notifications directly.
         */
        @Override
        public void registerAdapterDataObserver(@NonNull AdapterDataObserver observer) {
            wrappedAdapter.registerAdapterDataObserver(observer);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The footer position is skipped: its view is the shared loadingFooter, which needs no
            // binding.
            if (wrappedAdapter != null && position < wrappedAdapter.getItemCount()) {
                wrappedAdapter.onBindViewHolder(holder, position);
            }
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            if (wrappedAdapter != null && position < wrappedAdapter.getItemCount()) {
                if (payloads.isEmpty()) {
                    wrappedAdapter.onBindViewHolder(holder, position);
                } else {
                    wrappedAdapter.onBindViewHolder(holder, position, payloads);
                }
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 10001) {
                // Every footer holder wraps the same loadingFooter instance, so only one footer
                // row can exist at a time.
                return new FooterViewHolder(loadingFooter);
            } else {
                return wrappedAdapter.onCreateViewHolder(parent, viewType);
            }
        }

        @Override
        public long getItemId(int position) {
            // The footer and any position past the wrapped items report -1 as their id.
            if (wrappedAdapter != null && position < wrappedAdapter.getItemCount()) {
                return wrappedAdapter.getItemId(position);
            }
            return -1;
        }

        public class FooterViewHolder extends ViewHolder {
            public FooterViewHolder(View itemView) {
                super(itemView);
            }
        }
    }

    public LoadMoreRecyclerView(Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A footer must exist before the first scroll or state call, as the methods below use
        // loadingFooter without a null check.
        if (loadingFooter == null) {
            loadingFooter = new LoadingMoreFooter(getContext());
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Acts only when scrolling has stopped, so a fling ending at the bottom triggers one
        // request rather than one per frame.
        if (RecyclerView.SCROLL_STATE_IDLE == state && loadingListener != null && !loading && loadMoreEnabled ) {
            LayoutManager layoutManager = getLayoutManager();
            // The layout manager must be a LinearLayoutManager or a subclass; any other kind makes
            // this cast throw.
            int lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

            // With 20 items plus the footer the count is 21, so the last visible position must be
            // 20, the footer itself, for the load to start.
            if (layoutManager.getItemCount() > 0 &&
                    layoutManager.getChildCount() > 0 && lastVisibleItemPosition >= layoutManager.getItemCount() - 1 && !noMore) {
                loading = true;
                noMore = false;
                if (loadingFooter instanceof LoadingMoreFooter) {
                    ((LoadingMoreFooter) loadingFooter).setState(LoadingMoreFooter.STATE_LOADING);
                    // Scrolling to the last row brings the loading footer fully into view.
                    smoothScrollToPosition(getLayoutManager().getItemCount() - 1);
                }else{
                    loadingFooter.setVisibility(View.GONE);
                }
                // The listener runs after the flags are set, so a finishLoadMore called from
                // inside onLoadMore still clears loading.
                loadingListener.onLoadMore();
            }

        }
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The observer is taken off the previous wrapped adapter before a new one is attached, so
        // old adapters stop driving the wrapper.
        if (loadMoreAdapter != null && loadMoreAdapter.wrappedAdapter != null) {
            loadMoreAdapter.wrappedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        if (adapter == null) {
            loadMoreAdapter = null;
            super.setAdapter(null);
            return;
        }
        loadMoreAdapter = new WrapperAdapter(adapter);
        super.setAdapter(loadMoreAdapter);
        adapter.registerAdapterDataObserver(dataObserver);
        // Forces one full refresh so the new wrapper's count, footer included, is shown at once.
        dataObserver.onChanged();

    }

    public void setLoadingListener(LoadMoreListener listener) {
        loadingListener = listener;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        // The footer slot is added to or removed from the count, and the list is refreshed when
        // the flag changes.
        boolean changed = loadMoreEnabled != enabled;
        loadMoreEnabled = enabled;
        if (changed && loadMoreAdapter != null && loadMoreAdapter.wrappedAdapter != null) {
            loadMoreAdapter.wrappedAdapter.notifyDataSetChanged();
        }
        // Disabling also puts the footer into its success state, showing the ball row and hiding
        // the no-more image.
        if (!enabled) {
            if (loadingFooter instanceof LoadingMoreFooter) {
                ((LoadingMoreFooter) loadingFooter).setState(LoadingMoreFooter.STATE_COMPLETE_SUCCESS);
            }
        }
    }

    public class LoadMoreDataObserver extends AdapterDataObserver {

        @Override
        public void onChanged() {
            if (loadMoreAdapter != null) {
                loadMoreAdapter.notifyDataSetChanged();
            }
        }


        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }


        @Override
        public void onItemRangeChanged(int positionStart, int itemCount,
                                       Object payload) {
            loadMoreAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }


        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            loadMoreAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }


        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition,
                                     int itemCount) {
            // Only the first moved position is forwarded.
            loadMoreAdapter.notifyItemMoved(fromPosition, toPosition);
        }

    }



    //加载完毕 显示没有更多内容
    public void setNoMore() {
        // Clearing loading and setting noMore together ends the current request and stops any
        // future one.
        loading = false;
        noMore = true;
        if(loadingFooter instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter)loadingFooter).setState(LoadingMoreFooter.STATE_NOMORE);
        }else{
            loadingFooter.setVisibility(View.GONE);
        }
    }

    public void finishLoadMore(boolean isSuccess) {
        // Clearing loading lets the next idle scroll at the footer request another page, whether
        // this one succeeded or failed.
        loading = false;
        if (loadingFooter instanceof LoadingMoreFooter) {
            ((LoadingMoreFooter) loadingFooter).setState(isSuccess ? LoadingMoreFooter.STATE_COMPLETE_SUCCESS : LoadingMoreFooter.STATE_COMPLETE_FAIL);
        } else {
            loadingFooter.setVisibility(View.GONE);
        }
    }

    /**
     * Returns the caller's adapter, not the wrapper, so item positions and counts seen by callers
     * exclude the footer.
     */
    public Adapter getAdapter() {
        if (loadMoreAdapter != null) {
            return loadMoreAdapter.wrappedAdapter;
        } else {
            return null;
        }
    }
}
