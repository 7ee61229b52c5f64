/*
 * Loads the feed page by page from the gateway's feedList call and shows it in the fragment's
 * list. setView reads position from the arguments, wires the list, divider, adapter and the
 * refresh and load-more listeners, then starts the first load. loadFeed sends type, offset and
 * pageSize. Its observer appends rows and advances offset, or calls showError. offset is shared
 * state: when it is 0 the next result replaces the list, and a failure shows the error view.
 */
package asia.bluepay.client.business.module.aapay.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.aapay.adapter.AAFeedAdapter;
import asia.bluepay.client.business.module.aapay.bean.AAFeedEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.baseactivity.BaseWalletActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AAFeedClickListener;
import unnamed.AAFeedLoadMoreListener;
import unnamed.AAFeedRefreshListener;
import unnamed.BasePresenter;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.GodutchApi;
import unnamed.MainThreadScheduler;
import unnamed.ServiceClientFactory;
import unnamed.StringUtils;
import unnamed.Schedulers;

public class AAFeedFragmentPresenter extends BasePresenter {
    public AAFeedAdapter adapter;
    /**
     * Taken from the fragment arguments. 0 sends type "1" and any other value sends type "2".
     */
    public int position = 0;
    /**
     * Counts the rows received so far and is sent as limitStart; only onData changes it here. The
     * value 0 marks a first page, which makes onData clear the adapter and lets showError reveal
     * the error view.
     */
    public int offset = 0;

    /**
     * Sent as limit. Any reply with fewer rows than this turns load-more off.
     */
    public int pageSize = 20;

    @Override
    public void setView(@NonNull Object view) {
        // The view must be an AAFeedFragment whose refreshLayout and recyclerView are already set,
        // because both are dereferenced below.
        Fragment fragment = (AAFeedFragment) view;
        this.view = fragment;
        Bundle bundle = fragment.getArguments();
        if (bundle != null) {
            position = bundle.getInt(AAFeedFragment.INTENT_INT_POSITION, 0);
        }
        LinearLayoutManager manager = new LinearLayoutManager(((AAFeedFragment) this.view).getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        ((AAFeedFragment) this.view).recyclerView.setLayoutManager(manager);
        // The divider is 0.5 thick and is drawn with a 16dp left inset, converted to pixels for
        // the current density.
        RecycleViewDivider decor = new RecycleViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 0.5f, R.color.activity_item_line);
        decor.paddingLeft = DensityUtils.dp2px(getContext(), 16.0F);
        // The host activity must be a BaseWalletActivity, or this cast throws.
        adapter = new AAFeedAdapter((BaseWalletActivity) ((AAFeedFragment) this.view).getActivity());
        ((AAFeedFragment) this.view).recyclerView.addItemDecoration(decor);
        ((AAFeedFragment) this.view).recyclerView.setAdapter(adapter);
        ((AAFeedFragment) this.view).refreshLayout.layoutRefreshListener = new AAFeedRefreshListener(this);
        ((AAFeedFragment) this.view).refreshLayout.setOnLoadMoreListener(new AAFeedLoadMoreListener(this));
        // The first page is requested as soon as the view is wired, starting at the current
        // offset.
        loadFeed();
    }


    public final void loadFeed() {
        // For example, position 1 sends type "2", and the same value is stored as adapter.feedType
        // when the data arrives.
        String type = position == 0 ? "1" : "2";
        HashMap<String, Object> param = StringUtils.mapOf("api",
                "1", "walletCurrency",
                "2");
        // The paging entries are added to the fixed entries built by mapOf.
        param.put("type", type);
        param.put("limitStart", offset);
        param.put("limit", pageSize);
        // The request is subscribed on the computation scheduler and delivered on the main thread.
        // It is composed with the fragment's bindToDestroyEvent, and the fragment's loading dialog
        // is passed to the observer.
        ServiceClientFactory.getGatewayService(GodutchApi.class)
                .feedList(param).subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((AAFeedFragment) this.view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((AAFeedFragment) this.view).getLoadingDialog()) {
                    @Override
                    public void onData(Object o) {
                        AAFeedEntity o1 = (AAFeedEntity) o;
                        // Both the refresh and the load-more animations are finished whenever the
                        // layout is opening, because this one callback serves both gestures.
                        if (((AAFeedFragment) AAFeedFragmentPresenter.this.view).refreshLayout.getState().isOpening) {
                            ((AAFeedFragment) AAFeedFragmentPresenter.this.view).refreshLayout.finishRefresh(0);
                            ((AAFeedFragment) AAFeedFragmentPresenter.this.view).refreshLayout.finishLoadMore(true);
                        }
                        if (o1 != null) {
                            ((AAFeedFragment) AAFeedFragmentPresenter.this.view).errorView.setVisibility(View.GONE);
                            List<AAFeedEntity.AAFeed> data = o1.getData();
                            int size = data.size();
                            // With pageSize 20, a reply of 12 rows disables load-more. A reply of
                            // exactly 20 leaves it on, so the next load may find fewer rows and
                            // disable it then.
                            if (size < pageSize) {
                                // 没有更多数据
                                ((AAFeedFragment) AAFeedFragmentPresenter.this.view).refreshLayout.setEnableLoadMore(false);
                            }
                            // On a first page, the rows already shown are dropped before the new
                            // ones are added. So a load made with offset back at 0 replaces the
                            // list instead of extending it.
                            if (offset == 0) {
                                if (adapter.feeds == null) {
                                    adapter.feeds = new ArrayList<>();
                                } else {
                                    adapter.feeds.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            // For example, two full pages take offset from 0 to 20 and then to 40,
                            // so the third request asks from limitStart 40.
                            offset += size;
                            // This covers a later page arriving while the adapter list has never
                            // been created.
                            if (adapter.feeds == null) {
                                adapter.feeds = new ArrayList<>();
                            }
                            adapter.feeds.addAll(data);
                            adapter.notifyDataSetChanged();
                            // Records which type the shown rows belong to, for the adapter.
                            adapter.feedType = type;
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        // An empty result is handled the same way as a failure.
                        showError(AAFeedFragmentPresenter.this);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        showError(AAFeedFragmentPresenter.this);
                    }
                });
    }

    /**
     * Static helper that takes the presenter. It ends any running refresh or load-more animation.
     * Only when no rows have been loaded yet (offset 0) does it show the error view, with a click
     * listener built from this presenter. A failed later page keeps the existing list and shows no
     * error.
     */
    public static void showError(AAFeedFragmentPresenter aaFeedFragmentPresenter) {
        if (((AAFeedFragment) aaFeedFragmentPresenter.view).refreshLayout.getState().isOpening) {
            ((AAFeedFragment) aaFeedFragmentPresenter.view).refreshLayout.finishRefresh(0);
            ((AAFeedFragment) aaFeedFragmentPresenter.view).refreshLayout.finishLoadMore(true);
        }
        if (aaFeedFragmentPresenter.offset == 0) {
            ((AAFeedFragment) aaFeedFragmentPresenter.view).errorView.setVisibility(View.VISIBLE);
            ((AAFeedFragment) aaFeedFragmentPresenter.view).errorView.setOnClickListener(new AAFeedClickListener(aaFeedFragmentPresenter));
        }
    }
}
