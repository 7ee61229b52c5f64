/*
 * Loads mart orders page by page into MartOrderAdapter and coordinates refreshing. attachView sets
 * up the fragment's list and notice, plus the error-view click, refresh and load-more listeners.
 * loadPage requests the current page with ten orders per request and delivers the result on the
 * main thread to MartOrderCallback. finishRefresh ends an open refresh and load-more.
 */
package asia.bluepay.client.business.module.mart;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.client.business.module.mart.adapter.MartOrderAdapter;

import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.BasePresenter;
import unnamed.MainThreadScheduler;
import unnamed.MartApi2;
import unnamed.MartOrderCallback;
import unnamed.MartOrderClickListener2;
import unnamed.MartOrderLoadMoreListener;
import unnamed.MartRefreshListener2;
import unnamed.Schedulers;
import unnamed.ServiceClientFactory;

public class MartOrderFragmentPresenter extends BasePresenter {
    /**
     * The page number sent as pageStart; it starts at 1.
     */
    public int page = 1;
    /**
     * Created in attachView and set as the adapter of the fragment's list.
     */
    public MartOrderAdapter adapter;

    public static void loadPage(MartOrderFragmentPresenter presenter) {
        presenter.showLoadingState(true);
        MartApi2 api = ServiceClientFactory.getGatewayService(MartApi2.class);
        HashMap<String, Object> map = new LinkedHashMap<>();
        map.put("pageStart", presenter.page);
        // The page size is fixed at 10 orders per request.
        map.put("offset", 10);
        api.getOrderList(map)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((MartOrderFragment) presenter.view).bindToLifecycle())
                .subscribe(new MartOrderCallback(presenter, ((MartOrderFragment) presenter.view).getLoadingDialog()));
    }

    @Override
    public void attachView(@NonNull Object view) {
        this.view = (MartOrderFragment) view;
        LinearLayoutManager manager = new LinearLayoutManager(((MartOrderFragment) this.view).getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        ((MartOrderFragment) this.view).recyclerView.setLayoutManager(manager);
        adapter = new MartOrderAdapter(getContext());
        ((MartOrderFragment) this.view).recyclerView.setAdapter(adapter);

        ((MartOrderFragment) this.view).showPublicNotice(((MartOrderFragment) this.view).noticeView);

        ((MartOrderFragment) this.view).errorView.setOnClickListener(new MartOrderClickListener2(this));
        ((MartOrderFragment) this.view).refreshLayout.layoutRefreshListener = new MartRefreshListener2(this);
        ((MartOrderFragment) this.view).refreshLayout.setOnLoadMoreListener(new MartOrderLoadMoreListener(this));
    }

    @Override
    public void onDestroy() {
        ((MartOrderFragment) view).refreshLayout.autoRefresh();
    }

    public static void finishRefresh(MartOrderFragmentPresenter presenter) {
        // Acts only while the layout state is opening, and then finishes both the refresh and the
        // load-more together.
        if (((MartOrderFragment) presenter.view).refreshLayout.getState().isOpening) {
            ((MartOrderFragment) presenter.view).refreshLayout.finishRefresh(true);
            ((MartOrderFragment) presenter.view).refreshLayout.finishLoadMore(0);
        }
    }
}
