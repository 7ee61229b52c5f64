/*
 * Pages through the products of one group, 20 per request, and passes each page to the attached
 * view. The group id arrives through setCountdown. hideProgress reloads page 1, and startCountdown
 * fetches the next page. Both run the request on a background scheduler, deliver the result on the
 * main thread and are bound to the view's destroy event. A page shorter than 20 items, a null
 * response or an error reports that no more items follow.
 */
package unnamed;

import android.annotation.SuppressLint;

import asia.bluepay.wallet.home.bean.GroupProductListResp;

import java.util.List;

public class GroupProductListPresenter extends WeakViewPresenter<GroupProductListView> implements TimedView {
    /**
     * Page of the latest request. A refresh resets it to 1, and each load-more increases it before
     * the request, so the first load-more asks for page 2.
     */
    public int pageIndex = 1;
    public long groupId;

    @SuppressLint("CheckResult")
    @Override
    public void hideProgress() {
        pageIndex = 1;
        VmProductCache.Holder.service
                .fetchGroupProducts(groupId, 1, 20)
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(resp -> {
                    List<GroupProductListResp.GroupProduct> list = null;
                    if(resp != null){
                        list = resp.getList();
                    }
                    if(hasCallback()){
                        // For example, 20 items means more may follow, while 7 items or a null
                        // list sets noMore to true.
                        boolean noMore = (list == null || list.size() < 20);
                        callback.onRefreshCompleted(list, noMore);
                    }
                }, new ErrorConsumer((code, desc) -> {
                    if(hasCallback()){
                        // On error the view still gets a completion call, with a null list and
                        // noMore true.
                        callback.onRefreshCompleted(null, true);
                    }
                }));
    }

    @SuppressLint("CheckResult")
    @Override
    public void startCountdown() {
        pageIndex++;
        VmProductCache.Holder.service
                .fetchGroupProducts(groupId, pageIndex, 20)
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(resp -> {
                    List<GroupProductListResp.GroupProduct> list = null;
                    if(resp != null){
                        list = resp.getList();
                    }
                    if(hasCallback()){
                        boolean noMore = (list == null || list.size() < 20);
                        callback.onLoadMoreCompleted(list, noMore);
                    }
                }, new ErrorConsumer((code, desc) -> {
                    if(hasCallback()){
                        callback.onLoadMoreCompleted(null, true);
                    }
                }));
    }


    @Override
    public void setCountdown(long countdown) {
        // The value passed in is stored as the group id used by both requests, so it must be set
        // before loading.
        this.groupId = countdown;
    }
}
