/*
 * Backs the store search screen: it takes the city and coordinates from the launching intent, and
 * each keyword change resets offset to 0 and fetches the first page of up to 20 matching stores.
 * searchStores serves refresh, load-more and keyword changes alike. Its response handler drops
 * results whose keyword no longer matches the latest one, then either replaces the adapter's
 * contents or appends to them. When there is nothing to show, showNoDataView swaps the list and
 * its header for the no-data message, and the refresh layout's indicators are closed on every
 * server outcome.
 */
package asia.bluepay.client.business.module.food.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.activity.FoodSearchActivity;
import asia.bluepay.client.business.module.food.adapter.FoodStoreAdapter;
import asia.bluepay.client.business.module.food.bean.FoodStoreEntity;
import asia.bluepay.client.business.module.food.bean.FoodStoreListResponse;
import asia.bluepay.client.business.module.sf.view.SFSearchView;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import unnamed.ApiFactory;
import unnamed.AppHelper;
import unnamed.BasePresenter;
import unnamed.DialogObserver;
import unnamed.ErrorListener;
import unnamed.FoodApi;
import unnamed.FoodSearchLoadMoreListener;
import unnamed.FoodSearchRefreshListener;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;

public class FoodSearchActivityPresenter extends BasePresenter<FoodSearchActivity> implements SFSearchView.OnSearchChangedListener, ErrorListener {
    public FoodStoreAdapter storeAdapter;
    public String city;
    public String longitude;
    public String latitude;
    /**
     * Latest search text; responses for any other keyword are ignored.
     */
    public String keyword;
    /**
     * Offset for the next request; it moves ahead by 20 after each page that returns data.
     */
    public int offset = 0;

    @Override
    public void setView(@NonNull FoodSearchActivity view) {
        this.view = view;
        storeAdapter = new FoodStoreAdapter(view);
        view.rv_food_search.setAdapter(storeAdapter);
        // These extras match those the food home screen puts on its search intent; any that is
        // missing or empty is sent as an empty string.
        city = view.getIntent().getStringExtra("city");
        longitude = view.getIntent().getStringExtra("longitude");
        latitude = view.getIntent().getStringExtra("latitude");
        view.mBsrlFoodSearch.layoutRefreshListener = new FoodSearchRefreshListener(this);
        view.mBsrlFoodSearch.setOnLoadMoreListener(new FoodSearchLoadMoreListener(this));
    }

    @Override
    public void onSearchTextChanged(String text) {
        // Passed as a refresh so that the result replaces whatever the previous keyword was
        // showing.
        keyword = text;
        offset = 0;
        searchStores(true, false, text);
    }

    @Override
    public void onFailure(String blueId, String storeId) {
        Intent intent = new Intent(view, FoodDetailActivity.class);
        intent.putExtra("ID_MERCHANT", blueId);
        intent.putExtra("ID_STORE", storeId);
        view.startActivity(intent);
    }

    /**
     * Closes the indicator that started the request: the pull-to-refresh one when refreshing,
     * otherwise the load-more one.
     */
    public static void finishLoading(FoodSearchActivityPresenter presenter, boolean isRefreshing) {
        if (isRefreshing){
            presenter.view.mBsrlFoodSearch.finishRefresh(true);
        }else {
            presenter.view.mBsrlFoodSearch.finishLoadMore(0);
        }
    }

    public final void searchStores(boolean isRefreshing, boolean clear, String kw){
        // An empty keyword clears the list and shows the no-data view without calling the server.
        if (TextUtils.isEmpty(kw)){
            if (storeAdapter != null){
                storeAdapter.setStores(null);
            }
            showNoDataView();
        }else {
            // The loading state is shown only when neither isRefreshing nor clear is set.
            if (!isRefreshing && !clear){
                showLoadingState(true);
            }
            String city = this.city;
            String longitude = this.longitude;
            String latitude = this.latitude;
            // Captured before the call so that the offset update in onData builds on the value
            // this request used.
            int offset = this.offset;

            // Insertion order keeps the parameters in a fixed sequence; null or empty values are
            // replaced by empty strings.
            HashMap<String, Object> params = new LinkedHashMap<>();
            params.put("city", TextUtils.isEmpty(city) ? "" : city);
            params.put("storeName", TextUtils.isEmpty(kw) ? "" : kw);
            params.put("longitude", TextUtils.isEmpty(longitude) ? "" : longitude);
            params.put("latitude", TextUtils.isEmpty(latitude) ? "" : latitude);
            params.put("offset", offset);
            params.put("limit", 20);
            ApiFactory.getGatewayService(FoodApi.class).searchStores(params)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(MainThreadScheduler.mainThread())
                    .compose(view.bindToDestroyEvent())
                    .subscribe(new DialogObserver(view.getLoadingDialog()) {
                        @Override
                        public void onData(Object data) {
                            FoodStoreListResponse response = (FoodStoreListResponse) data;
                            finishLoading(FoodSearchActivityPresenter.this, isRefreshing);
                            // kw is the keyword this request was made for. If the user has typed
                            // since, the stale result is discarded once the indicator is closed.
                            if (!TextUtils.equals(kw, keyword)) {
                                return;
                            }
                            if (response.getData().getStoreList() == null) {
                                response.getData().setStoreList(new ArrayList<>());
                            }

                            view.tv_food_search_no_data.setVisibility(View.GONE);
                            view.rv_food_search.setVisibility(View.VISIBLE);
                            view.tv_sf_search_food.setVisibility(View.VISIBLE);
                            // An empty result shows the no-data view only when it would replace
                            // the list or the list is already empty; an empty load-more page
                            // leaves the existing rows visible.
                            if (AppHelper.isEmptyCollection(response.getData().getStoreList())
                                    && (isRefreshing || storeAdapter.getItemCount() == 0)){
                                showNoDataView();
                            }
                            // A refresh or an empty adapter replaces the rows; any other response
                            // is appended, and the whole list is redrawn.
                            if (storeAdapter.getItemCount() == 0 || isRefreshing){
                                storeAdapter.setStores(response.getData().getStoreList());
                            }else {
                                List<FoodStoreEntity> storeList = response.getData().getStoreList();
                                storeAdapter.stores.addAll(storeList);
                                storeAdapter.notifyDataSetChanged();
                            }

                            storeAdapter.clickListener = FoodSearchActivityPresenter.this;

                            // Fewer than 20 rows marks the last page; for example, 13 rows turn
                            // load-more off.
                            int size = response.getData().getStoreList().size();
                            if (size  < 20){
                                view.mBsrlFoodSearch.setEnableLoadMore(false);
                            }
                            // Advances by the full limit whatever the number of rows received,
                            // e.g. from 0 to 20.
                            FoodSearchActivityPresenter.this.offset = offset + 20;
                        }

                        @Override
                        public void onNoData(BlueNoDataException exception) {
                            finishLoading(FoodSearchActivityPresenter.this, isRefreshing);
                            // Reads the current offset: at 0 nothing has loaded yet, so the
                            // no-data view shows; otherwise the end of the results has been
                            // reached.
                            if (FoodSearchActivityPresenter.this.offset == 0) {
                                showNoDataView();
                            }else {//加载更多无数据
                                view.mBsrlFoodSearch.setEnableLoadMore(false);
                            }
                        }

                        @Override
                        public void onFail(String blueErrorCode, String blueErrorMsg) {
                            finishLoading(FoodSearchActivityPresenter.this, isRefreshing);
                            // A failed load-more over existing rows keeps them; only a refresh or
                            // an empty list falls back to the no-data view.
                            if (isRefreshing || storeAdapter.getItemCount() == 0) {
                                showNoDataView();
                            }
                        }
                    });
        }
    }

    /**
     * Shows the message and hides both the result list and its header.
     */
    public final void showNoDataView() {
        view.tv_food_search_no_data.setVisibility(View.VISIBLE);
        view.rv_food_search.setVisibility(View.GONE);
        view.tv_sf_search_food.setVisibility(View.GONE);
    }
}
