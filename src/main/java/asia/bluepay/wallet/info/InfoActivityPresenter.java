/*
 * Loads activity messages in pages and feeds them to the list adapter. attachView builds the
 * adapter, wires its item taps and starts the first load; refresh and load more both go through
 * loadPage. loadPage asks for the page at 0 or at offset, then replaces or appends the items,
 * moves offset forward and ends the refresh or load-more animation. offset counts the items
 * already loaded and decides whether the empty and no-network views show.
 */
package asia.bluepay.wallet.info;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.info.adapter.InfoActivityAdapter;
import asia.bluepay.wallet.info.bean.InfoMessageEntity;
import asia.bluepay.wallet.info.bean.MessageInfoItemEntity;

import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import unnamed.BasePresenter;
import unnamed.CombinedCallbacks;
import unnamed.CommonUtils;
import unnamed.DialogObserver;
import unnamed.MainThreadScheduler;
import unnamed.PopupBuilder;
import unnamed.StringIds2;
import unnamed.ToastUtils;
import unnamed.Schedulers;

/**
 * Pages the activity messages (api interface/info) 15 at a time into InfoActivity's list; a tap
 * opens the message's page.
 */
public class InfoActivityPresenter extends BasePresenter<InfoActivity> implements CombinedCallbacks {
    public InfoActivityAdapter adapter;
    /**
     * offset stays 0 until a page with items arrives, then grows by pageSize for each loaded page.
     */
    public int offset = 0;
    public int pageSize = 15;

    @Override
    public void attachView(@NonNull InfoActivity view) {
        this.view = view;
        adapter = new InfoActivityAdapter(view);
        // A tap opens the item's url in the web page route; items without a url ignore taps.
        adapter.listener = (position, item) -> {
            if (!TextUtils.isEmpty(item.getUrl())) {
                ARouter.getInstance().build("/web/WebActivity").withString("url_key", item.getUrl()).navigation();
            }
        };
        view.recyclerView.setAdapter(adapter);
        // The first page loads as a load more from offset 0, which fills the still empty adapter.
        loadPage(false);
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        loadPage(true);
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        loadPage(false);
    }

    public final void loadPage(boolean isRefresh) {
        CommonUtils.queryInfoMessages(isRefresh ? 0 : offset, pageSize)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(view.bindToDestroyEvent())
                .subscribe(new DialogObserver<InfoMessageEntity>(view.getLoadingDialog()) {
                    @Override
                    public void onData(InfoMessageEntity result) {
                        finishLoading(isRefresh);
                        List<MessageInfoItemEntity> items = result == null ? null : result.info;
                        if (items != null && !items.isEmpty()) {
                            view.refreshLayout.setEnableLoadMore(true);
                            // A refresh, or the first page, replaces the items; later pages append
                            // to the existing list.
                            if (isRefresh || adapter.items == null) {
                                adapter.items = items;
                            } else {
                                adapter.items.addAll(items);
                            }
                            adapter.notifyDataSetChanged();
                            // Example: offset 15 and a load more that returns items gives 30; a
                            // refresh that returns items gives 0 + 15 = 15, whatever offset was
                            // before.
                            offset = (isRefresh ? 0 : offset) + pageSize;
                        } else {
                            // An empty page turns load more off, so reaching the end of the list
                            // stops asking for more.
                            view.refreshLayout.setEnableLoadMore(false);
                            showEmptyIfNothing();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        finishLoading(isRefresh);
                        view.refreshLayout.setEnableLoadMore(false);
                        showEmptyIfNothing();
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        finishLoading(isRefresh);
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.show(errorMsg, Toast.LENGTH_SHORT);
                        }
                        showEmptyIfNothing();
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        finishLoading(isRefresh);
                        // The no-network view only replaces the screen before anything has loaded;
                        // its retry repeats the same kind of load.
                        if (offset == 0) {
                            view.showNoNetView(v -> loadPage(isRefresh));
                        }
                    }
                });
    }

    /**
     * Ends whichever animation matches the request and always reports success, so the refresh
     * layout stops its spinner on every outcome.
     */
    public final void finishLoading(boolean isRefresh) {
        if (isRefresh) {
            view.refreshLayout.finishRefresh(true);
        } else {
            view.refreshLayout.finishLoadMore(true);
        }
    }

    public final void showEmptyIfNothing() {
        // offset 0 means no page with items has loaded yet, so the empty view only replaces a
        // blank list, never items already shown.
        if (offset == 0) {
            view.showNoDataView(view.getString(StringIds2.info_activity_no_data), null);
        }
    }
}
