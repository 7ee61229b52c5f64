/*
 * Loads history entries page by page from the gateway's history call and appends each page to the
 * fragment's list. setView reads position, wires the list, divider, adapter and a load-more
 * listener, then starts the first load. loadHistory sends type, offset and pageSize, and its
 * observer either appends rows and advances offset or calls showError. No refresh listener is set,
 * and nothing here clears the list, so it only grows while the presenter lives.
 */
package asia.bluepay.client.business.module.aapay.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.aapay.adapter.AAHistoryAdapter;
import asia.bluepay.client.business.module.aapay.bean.AAHistoryEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AAHistoryClickListener;
import unnamed.AaLoadMoreListener;
import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.GodutchApi;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;

public class AAHistoryFragmentPresenter extends BasePresenter {
    public AAHistoryAdapter adapter;
    /**
     * 0 sends type "1" and any other value sends type "2".
     */
    public int position = 0;
    /**
     * Sent as limitStart and raised by each reply's row count. While it is 0, a failure shows the
     * error view.
     */
    public int offset = 0;
    /**
     * Pages here hold 15 rows, and a reply of fewer than 15 turns load-more off.
     */
    public int pageSize = 15;

    @Override
    public void setView(@NonNull Object view) {
        // The view must be an AAHistoryFragment with its fields already set, because recyclerView
        // and refreshLayout are dereferenced below.
        Fragment fragment = (AAHistoryFragment) view;
        this.view = fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            position = bundle.getInt(AAHistoryFragment.INTENT_INT_POSITION, 0);
        }
        LinearLayoutManager manager = new LinearLayoutManager(((AAHistoryFragment) this.view).getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((AAHistoryFragment) this.view).recyclerView.setLayoutManager(manager);
        RecycleViewDivider decor = new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL,
                0.5f, R.color.activity_item_line);
        // The divider gets a 16dp left inset, converted to pixels, as in the feed list.
        decor.paddingLeft = DensityUtils.dp2px(getContext(), 16.0F);
        adapter = new AAHistoryAdapter(getContext());
        ((AAHistoryFragment) this.view).recyclerView.addItemDecoration(decor);
        ((AAHistoryFragment) this.view).recyclerView.setAdapter(adapter);
        ((AAHistoryFragment) this.view).refreshLayout.setOnLoadMoreListener(new AaLoadMoreListener(this));
        // The first page is requested at once, starting at the current offset.
        loadHistory();
    }

    public final void loadHistory() {
        final String type = position == 0 ? "1" : "2";
        HashMap<String, Object> param = StringUtils.mapOf("api",
                "1", "walletCurrency",
                "2");
        param.put("type", type);
        param.put("limitStart", offset);
        param.put("limit", pageSize);
        // The request runs on the computation scheduler, delivers on the main thread, and is
        // composed with the fragment's bindToDestroyEvent.
        ServiceClientFactory.getGatewayService(GodutchApi.class)
                .history(param).subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((AAHistoryFragment) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((AAHistoryFragment) this.view).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        AAHistoryEntity entity = (AAHistoryEntity) o;
                        // Only the load-more animation is finished here, since no refresh listener
                        // is registered on this layout.
                        if (((AAHistoryFragment) AAHistoryFragmentPresenter.this.view).refreshLayout.getState().isOpening) {
                            ((AAHistoryFragment) AAHistoryFragmentPresenter.this.view).refreshLayout.finishLoadMore(true);
                        }
                        if (entity != null) {
                            ((AAHistoryFragment) AAHistoryFragmentPresenter.this.view).errorView.setVisibility(View.GONE);
                            List<AAHistoryEntity.AAHistory> data = entity.getData();
                            int size = data.size();
                            // With pageSize 15, a reply of 9 rows disables load-more, while a
                            // reply of 15 leaves it on for another request.
                            if (size < pageSize) {
                                // 没有更多数据
                                ((AAHistoryFragment) AAHistoryFragmentPresenter.this.view).refreshLayout.setEnableLoadMore(false);
                            }
                            // For example, pages of 15 and then 9 rows move offset from 0 to 15
                            // and then to 24.
                            offset += size;
                            // The type is stored before the adapter is notified, so rows are bound
                            // with it set.
                            adapter.feedType = type;
                            if (adapter.items == null) {
                                adapter.items = new ArrayList<>();
                            }
                            // Rows are always appended; unlike the feed presenter, there is no
                            // reset when offset is 0.
                            adapter.items.addAll(data);
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        // showError runs first, then the load-more animation is ended if the
                        // layout is still opening.
                        showError(AAHistoryFragmentPresenter.this);
                        if (((AAHistoryFragment) AAHistoryFragmentPresenter.this.view).refreshLayout.getState().isOpening) {
                            ((AAHistoryFragment) AAHistoryFragmentPresenter.this.view).refreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        // A failure follows the same path as an empty result.
                        showError(AAHistoryFragmentPresenter.this);
                        if (((AAHistoryFragment) AAHistoryFragmentPresenter.this.view).refreshLayout.getState().isOpening) {
                            ((AAHistoryFragment) AAHistoryFragmentPresenter.this.view).refreshLayout.finishLoadMore(true);
                        }
                    }
                });
    }

    /**
     * Static helper that takes the presenter. Unlike the feed version, it does not end any
     * animation; its callers do that. It shows the error view and sets a click listener built from
     * this presenter only while offset is 0.
     */
    public static void showError(AAHistoryFragmentPresenter aaHistoryFragmentPresenter) {
        if (aaHistoryFragmentPresenter.offset == 0) {
            ((AAHistoryFragment) aaHistoryFragmentPresenter.view).errorView.setVisibility(View.VISIBLE);
            ((AAHistoryFragment) aaHistoryFragmentPresenter.view).errorView.setOnClickListener(new AAHistoryClickListener(aaHistoryFragmentPresenter));
        }
    }
}
