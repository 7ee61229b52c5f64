/*
 * Runs keyword searches for the info search screen and pages through the results. Each text change
 * or refresh resets offset and lastDate and asks for the first page; load-more waits one second
 * and asks for the page at the current offset. Each response is flattened into date header rows
 * (item_type 1) followed by item rows (item_type 2). Those rows either replace the adapter's items
 * (first page) or are appended to them. offset, lastDate and adapter carry state between calls.
 * attachView must run before any other method, since every handler casts view back to
 * InfoSearchActivity.
 */
package asia.bluepay.wallet.info;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;
import asia.bluepay.wallet.info.adapter.InfoSearchAdapter;
import asia.bluepay.wallet.info.bean.InfoSearchDateEntity;
import asia.bluepay.wallet.info.bean.InfoSearchEntity;
import asia.bluepay.wallet.info.bean.InfoSearchResult;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.BasePresenter;
import unnamed.Observable2;
import unnamed.InfoSearchItemClickListener;
import unnamed.StringUtils;
import unnamed.RxSchedulers;
import unnamed.ViewIds;
import unnamed.CombinedCallbacks;
import unnamed.MainThreadScheduler;
import unnamed.ToastUtils;
import unnamed.InfoApi;
import unnamed.PopupBuilder;
import unnamed.DialogObserver;
import unnamed.ServiceClientFactory;

public class InfoSearchActivityPresenter extends BasePresenter implements View.OnClickListener, TextWatcher, CombinedCallbacks {

    /**
     * Start index sent as limitStart; after each data response it becomes the request's offset
     * plus pageSize.
     */
    public int offset = 0;
    /**
     * Used both as the request limit and as the threshold: a response with fewer items than this
     * marks the list as having no more data.
     */
    public int pageSize = 15;
    /**
     * Date of the last group already shown, so a page that continues the same date adds no second
     * header; empty means the next group always gets one.
     */
    public String lastDate = "";
    /**
     * Created on the first non-empty response and reused afterwards.
     */
    public InfoSearchAdapter adapter;

    @Override
    public void attachView(@NonNull Object o) {
        view = (InfoSearchActivity) o;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear icon shows only while the field holds text.
        if (s.length() > 0) {
            ((InfoSearchActivity) view).clearButton.setVisibility(View.VISIBLE);

        } else {
            ((InfoSearchActivity) view).clearButton.setVisibility(View.GONE);
        }
        // A changed keyword starts from the first page. Unlike refresh and load-more, it searches
        // with the untrimmed text.
        offset = 0;
        lastDate = "";
        // With isRefresh false, the response ends the load-more animation rather than a refresh.
        search(s.toString(), false, false);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    public final void search(String keyword, boolean isRefresh, boolean isLoadMore) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        StringUtils.putParams(params, "lang", "infoType", "");
        params.put("search", keyword);
        // The offset is captured at request time, so callbacks judge first page versus later page
        // by this request even if typing resets offset while it is in flight.
        final int requestOffset = offset;
        params.put("limitStart", requestOffset);
        params.put("limit", pageSize);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "1");

        // The call runs on the background scheduler, and its results arrive on the main thread
        // after passing through the activity's bindToDestroyEvent transformer.
        ServiceClientFactory.getGatewayService(InfoApi.class)
                .searchUserInfo(params)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((InfoSearchActivity) view).bindToDestroyEvent())
                .subscribe(new DialogObserver(((InfoSearchActivity) view).getLoadingDialog()) {
                    @Override
                    public void onFail(String thirdOrderId, String msg) {
                        // A failure ends the animation and shows the message; rows already shown
                        // are kept.
                        setRefreshing(InfoSearchActivityPresenter.this, isRefresh);
                        ToastUtils.showToast(msg, 0);
                    }

                    @Override
                    public void onData(Object o) {
                        InfoSearchEntity data = (InfoSearchEntity) o;
                        setRefreshing(InfoSearchActivityPresenter.this, isRefresh);
                        // An empty or missing result hides the list and shows the empty view on
                        // the first page; on later pages the shown results stay.
                        if (data == null || data.data == null || data.data.size() <= 0) {
                            // An empty first page shows the empty view; an empty later page only
                            // stops further load-more.
                            if (requestOffset == 0) {
                                showEmptyState(InfoSearchActivityPresenter.this);
                            } else {
                                ((InfoSearchActivity) InfoSearchActivityPresenter.this.view).refreshLayout.setNoMoreData(true);
                            }

                        } else {
                            InfoSearchActivity activity = (InfoSearchActivity) InfoSearchActivityPresenter.this.view;
                            activity.refreshLayout.setVisibility(View.VISIBLE);
                            activity.emptyView.setVisibility(View.GONE);
                            // Counts items across all date groups; for example, groups of 10 and 3
                            // give 13, below 15, so no more data is set.
                            int totalPageCount = 0;
                            for (int i = 0; i < data.data.size(); i++) {
                                totalPageCount = totalPageCount + data.data.get(i).info.size();
                            }
                            if (totalPageCount < pageSize) {
                                ((InfoSearchActivity) InfoSearchActivityPresenter.this.view).refreshLayout.setNoMoreData(true);
                            }
                            List<InfoSearchDateEntity> sourceEntities = data.data;
                            ArrayList<InfoSearchResult> newList = new ArrayList<>();
                            // On the first page the header is forced for the first group, whatever
                            // the previous search left in lastDate.
                            if (requestOffset == 0) {
                                lastDate = "";
                            }
                            for (int i = 0; i < sourceEntities.size(); i++) {
                                // lastDate is not updated inside the loop. If the previous page
                                // ended on date A and this page has groups A and B, group A gets
                                // no header and group B does.
                                if (!lastDate.equals(sourceEntities.get(i).date)) {
                                    InfoSearchResult dateHeader = new InfoSearchResult();
                                    dateHeader.item_type = 1;
                                    dateHeader.date = sourceEntities.get(i).date;
                                    newList.add(dateHeader);
                                }
                                // Each info entry is copied field by field into its own item row.
                                for (int j = 0; j < sourceEntities.get(i).info.size(); j++) {
                                    InfoSearchResult infoSearchResult = new InfoSearchResult();
                                    infoSearchResult.item_type = 2;
                                    infoSearchResult.actionType = sourceEntities.get(i).info.get(j).actionType;
                                    infoSearchResult.activity = sourceEntities.get(i).info.get(j).activity;
                                    infoSearchResult.createTime = sourceEntities.get(i).info.get(j).createTime;
                                    infoSearchResult.id = sourceEntities.get(i).info.get(j).id;
                                    infoSearchResult.infoIcon = sourceEntities.get(i).info.get(j).infoIcon;
                                    infoSearchResult.infoMsg = sourceEntities.get(i).info.get(j).infoMsg;
                                    infoSearchResult.infoTitle = sourceEntities.get(i).info.get(j).infoTitle;
                                    infoSearchResult.infoType = sourceEntities.get(i).info.get(j).infoType;
                                    infoSearchResult.relativeId = sourceEntities.get(i).info.get(j).relativeId;
                                    infoSearchResult.res0 = sourceEntities.get(i).info.get(j).res0;
                                    infoSearchResult.res1 = sourceEntities.get(i).info.get(j).res1;
                                    infoSearchResult.res2 = sourceEntities.get(i).info.get(j).res2;
                                    infoSearchResult.wapUrl = sourceEntities.get(i).info.get(j).wapUrl;
                                    newList.add(infoSearchResult);
                                }
                            }
                            // The date of the entity that StringUtils.getFromEnd returns for index
                            // 1 becomes lastDate for the next page's header check.
                            InfoSearchDateEntity infoSearchDateEntity = (InfoSearchDateEntity) StringUtils.getFromEnd(sourceEntities, 1);
                            lastDate = infoSearchDateEntity.date;

                            if (adapter == null) {
                                adapter = new InfoSearchAdapter((Context) InfoSearchActivityPresenter.this.view, newList);
                                ((InfoSearchActivity) InfoSearchActivityPresenter.this.view).recyclerView.setAdapter(adapter);
                            } else {
                                // The first page replaces the current rows; later pages append to
                                // them.
                                if (requestOffset == 0) {
                                    adapter.items.clear();
                                }
                                adapter.items.addAll(newList);
                                adapter.notifyDataSetChanged();
                                adapter.notifyDataSetChanged();
                            }
                            // A new click listener wrapping this presenter is set on each
                            // response.
                            adapter.listener = new InfoSearchItemClickListener(InfoSearchActivityPresenter.this);
                        }
                        // Runs after both empty and non-empty results; for example, a request at
                        // offset 15 leaves offset at 30.
                        offset = requestOffset + pageSize;
                    }

                    @Override
                    public void onNoData(BlueNoDataException e) {
                        setRefreshing(InfoSearchActivityPresenter.this, isRefresh);
                        // On the first page, old rows are cleared before the empty view appears,
                        // so they cannot show again on a later non-empty result.
                        if (offset == 0) {
                            if (adapter != null) {
                                if (adapter.items != null) {
                                    adapter.items.clear();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                            showEmptyState(InfoSearchActivityPresenter.this);
                        } else {
                            ((InfoSearchActivity) InfoSearchActivityPresenter.this.view).refreshLayout.setNoMoreData(true);
                        }
                    }

                    @Override
                    public void onNoNet(BlueNoNetException e) {
                        // With no network, the empty view appears only on the first page; later
                        // pages keep their rows.
                        InfoSearchActivityPresenter.this.hideLoadingState();
                        setRefreshing(InfoSearchActivityPresenter.this, isRefresh);
                        if (offset == 0) {
                            showEmptyState(InfoSearchActivityPresenter.this);
                        }
                    }
                });
    }

    /**
     * true ends the pull-to-refresh animation and false ends load-more; each callback calls this
     * first, so the spinner stops whatever the result.
     */
    public static void setRefreshing(InfoSearchActivityPresenter presenter, boolean refreshing) {
        if (refreshing) {
            ((InfoSearchActivity) presenter.view).refreshLayout.finishRefresh();
        } else {
            ((InfoSearchActivity) presenter.view).refreshLayout.finishLoadMore();
        }
    }

    /**
     * Hides the whole refresh layout along with its list; a non-empty response in onData makes it
     * visible again.
     */
    public static void showEmptyState(InfoSearchActivityPresenter presenter) {
        InfoSearchActivity view = (InfoSearchActivity) presenter.view;
        view.refreshLayout.setVisibility(View.GONE);
        view.emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // Setting the field to empty text fires onTextChanged, which also hides the icon and runs
        // a search with an empty keyword.
        int viewId = v.getId();
        // 清空
        if (viewId == ViewIds.iv_info_search_clear) {
            ((InfoSearchActivity) view).searchInput.setText("");
            ((InfoSearchActivity) view).clearButton.setVisibility(View.GONE);

        } else if (viewId == ViewIds.tv_info_search_cancel) {
            ((InfoSearchActivity) view).finish();
        }
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        // Resets paging and searches the trimmed text with isRefresh true, so the response calls
        // finishRefresh.
        offset = 0;
        lastDate = "";
        search(((InfoSearchActivity) view).searchInput.getText().toString().trim(), true, false);
    }

    @Override
    public void onLoadMore(@NonNull PopupBuilder refreshLayout) {
        // After a one-second timer, searches the trimmed text from the current offset with
        // isRefresh false, so the response ends load-more.
        Observable2.timer(1L, TimeUnit.SECONDS)
                .subscribe(tick -> search(((InfoSearchActivity) view).searchInput.getText().toString().trim(), false, true));
    }
}
