/*
 * Drives the food home screen: it wires the activity's views and listeners, requests location
 * permission, and pages nearby stores from the gateway ten at a time into a FoodStoreAdapter. The
 * category and sort filters live in classifyId and orderBy. Picking one in a drop-down popup
 * updates both the inline and the sticky filter labels, then resetFilterViews sets offset back to
 * 0 and reloads the first page. loadStores replaces the list when offset is 0 and appends
 * otherwise, advancing offset by the rows received. Store and voucher taps open detail screens,
 * and the search screen is launched with the current city and coordinates.
 */
package asia.bluepay.client.business.module.food.presenter;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.R;
import asia.bluepay.client.business.common.view.divider.RecycleViewDivider;
import asia.bluepay.client.business.module.food.activity.FoodDetailActivity;
import asia.bluepay.client.business.module.food.activity.FoodMainActivity;
import asia.bluepay.client.business.module.food.activity.FoodSearchActivity;
import asia.bluepay.client.business.module.food.activity.FoodVoucherDetailActivity;
import asia.bluepay.client.business.module.food.adapter.FoodKindsAdapter;
import asia.bluepay.client.business.module.food.adapter.FoodStoreAdapter;
import asia.bluepay.client.business.module.food.bean.FoodKindsResponse;
import asia.bluepay.client.business.module.food.bean.FoodStoreEntity;
import asia.bluepay.client.business.module.food.bean.FoodStoreListResponse;
import asia.bluepay.client.business.module.voucher.VoucherActivity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppHelper;
import unnamed.ApiFactory;
import unnamed.Analytics;
import unnamed.BasePresenter;
import unnamed.ConfirmDialog;
import unnamed.DensityUtils;
import unnamed.DialogObserver;
import unnamed.ErrorListener;
import unnamed.FoodApi;
import unnamed.FoodKindsPopupWindow;
import unnamed.FoodLoadMoreListener;
import unnamed.FoodMainLocationObserver;
import unnamed.FoodMainScrollListener;
import unnamed.FoodRefreshListener;
import unnamed.ItemChosenListener;
import unnamed.LocationPermissionObserver;
import unnamed.LocationSubscriber;
import unnamed.MainThreadScheduler;
import unnamed.Schedulers;
import unnamed.StringUtils;

/**
 * Serves as the click listener for the screen's buttons and as the kinds listener for both filter
 * popups. Through ErrorListener and ItemChosenListener it is also the store adapter's click
 * listener.
 */
public class FoodMainActivityPresenter extends BasePresenter<FoodMainActivity>
        implements View.OnClickListener, FoodKindsAdapter.KindsSelectListener, ErrorListener, ItemChosenListener {
    /**
     * Category and sort options handed to a popup each time one opens; nothing in this class fills
     * them.
     */
    public List<FoodKindsResponse.FoodKinds.FoodClassEntity> classList;
    public List<FoodKindsResponse.FoodKinds.FoodOrderEntity> orderList;
    /**
     * A new popup is built on every open by the toggle methods, and it is kept here so the next
     * toggle or a selection can dismiss it.
     */
    public FoodKindsPopupWindow classPopup;
    public FoodKindsPopupWindow orderPopup;
    /**
     * Current category filter and sort key, sent as classifyBlueid and orderBy in loadStores; both
     * stay empty until the user picks an option.
     */
    public String classifyId = "";
    public String orderBy = "";
    /**
     * Used for the store request and passed on to the search and voucher screens; a null city is
     * sent as an empty string.
     */
    public String latitude;
    public String longitude;
    public String city;
    /**
     * Start index of the next page; 0 means the next response replaces the list instead of
     * appending to it.
     */
    public int offset = 0;
    /**
     * In this class it is read and set only by requestLocationDialog, where it limits the dialog
     * to a single posting.
     */
    public boolean isLoading;
    public FoodStoreAdapter storeAdapter;
    public List<String> cityNames;
    // Whether a location fix has arrived.
    public boolean hasLocation;

    public void setHasLocation(boolean hasLocation) {
        this.hasLocation = hasLocation;
    }

    public void setLoadingState(boolean loading) {
        showLoadingState(loading);
    }

    @Override
    public void setView(@NonNull FoodMainActivity view) {
        this.view = view;
        this.view.mIvBack.setOnClickListener(this);
        this.view.mLayoutSearch.setOnClickListener(this);
        // Nested scrolling is turned off on the store list so that it scrolls as part of the outer
        // scroll view, whose listener is attached here.
        this.view.mScrollView.setOnScrollListener(new FoodMainScrollListener(this));
        this.view.mRvFood.setNestedScrollingEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this.view);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.view.mRvFood.setLayoutManager(layoutManager);
        RecycleViewDivider divider = new RecycleViewDivider(getContext(), 0, 0.5f, R.color.activity_item_line);
        // Insets each divider by 16dp, converted to pixels for the current screen density.
        divider.paddingSide = DensityUtils.dpToPx(getContext(), 16.0F);
        this.view.mRvFood.addItemDecoration(divider);
        storeAdapter = new FoodStoreAdapter(this.view);
        // Store taps come back to this presenter through onFailure and onItemChosen.
        storeAdapter.clickListener = this;
        this.view.mRvFood.setAdapter(storeAdapter);
        this.view.mLayoutTopSmartChoose.setOnClickListener(this);
        this.view.mLayoutTopAnyChoose.setOnClickListener(this);
        this.view.mLayoutSmartChoose.setOnClickListener(this);
        this.view.mLayoutAnyChoose.setOnClickListener(this);
        this.view.view_bg.setOnClickListener(this);
        this.view.tv_my_coupons.setOnClickListener(this);
        this.view.mLayoutRefresh.layoutRefreshListener = new FoodRefreshListener(this);
        this.view.mLayoutRefresh.setOnLoadMoreListener(new FoodLoadMoreListener(this));
        // The same coarse and fine location permission request is made three times, each time with
        // a different observer subscribed to its result.
        this.view.reqEachPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new LocationPermissionObserver(this));

        this.view.reqEachPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new LocationSubscriber(this));

        this.view.reqEachPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(new FoodMainLocationObserver(this));
    }

    /**
     * Opens the store detail screen for the tapped store, passing its merchant id and store id.
     */
    @Override
    public void onFailure(String blueId, String storeId) {
        Intent intent = new Intent(view, FoodDetailActivity.class);
        intent.putExtra("ID_MERCHANT", blueId);
        intent.putExtra("ID_STORE", storeId);
        view.startActivity(intent);
    }

    /**
     * Shared tail of both filter selections. It restores the sticky header labels and arrows to
     * their unselected look, hides the dimming background, and reloads from the first page so the
     * results match the new filters.
     */
    public final void resetFilterViews(){
        view.mTvTopSmartChoosed.setTextColor(view.getResources().getColor(R.color.main_2d2f3b));
        view.mIvTopSmartIcon.setImageResource(R.drawable.food_pulldown);
        view.mTvTopAnyChoosed.setTextColor(view.getResources().getColor(R.color.main_2d2f3b));
        view.mIvTopAnyIcon.setImageResource(R.drawable.food_pulldown);
        view.view_bg.setVisibility(View.GONE);
        this.offset = 0;
        loadStores();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_my_coupons:
                Analytics.getInstance().logEvent("FOOD_HOME_PAGE", "FOOD004", null);
                view.startActivity(new Intent(view, VoucherActivity.class));
                break;
            case R.id.layout_search:
                Intent intent = new Intent(view, FoodSearchActivity.class);
                intent.putExtra("city", this.city);
                intent.putExtra("longitude", this.longitude);
                intent.putExtra("latitude", this.latitude);
                view.startActivity(intent);
                Analytics.getInstance().logEvent("FOOD_HOME_PAGE", "FOOD001", null);
                break;
            case R.id.iv_back:
                view.finish();
                break;
            // A tap on the inline filter bar first reveals the sticky copy and scrolls the page so
            // the inline bar sits at the top. It then opens the popup, which is anchored to the
            // sticky bar.
            case R.id.layout_smart_choose:
                view.mLayoutTopChoose.setVisibility(View.VISIBLE);
                view.mScrollView.scrollTo(0, view.mLayoutChoose.getTop());
                toggleClassPopup();
                break;
            case R.id.layout_any_choose:
                view.mLayoutTopChoose.setVisibility(View.VISIBLE);
                view.mScrollView.scrollTo(0, view.mLayoutChoose.getTop());
                toggleOrderPopup();
                break;
            case R.id.layout_top_smart_choose:
                toggleClassPopup();
                break;
            case R.id.layout_top_any_choose:
                toggleOrderPopup();
                break;
            // A tap on the dimmed background only hides the background; the open popup is not
            // dismissed here.
            case R.id.view_bg:
                view.view_bg.setVisibility(View.GONE);
                break;
            default:

                break;
        }
    }

    /**
     * cardId is sent as a string extra (42 becomes "42"), along with the current coordinates.
     */
    @Override
    public void onItemChosen(String blueId, String storeId, int cardId) {
        Intent intent = new Intent(view, FoodVoucherDetailActivity.class);
        intent.putExtra("INTENT_BLUE_ID", blueId);
        intent.putExtra("INTENT_STORE_ID", storeId);
        intent.putExtra("INTENT_CARD_ID", Integer.toString(cardId));
        intent.putExtra("INTENT_LAT", latitude);
        intent.putExtra("INTENT_LNG", longitude);
        view.startActivity(intent);
    }

    /**
     * Both buttons finish this screen; the positive one first opens the app's system settings page
     * so that location can be granted there.
     */
    public void showLocationDeniedDialog() {
        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(view);
        builder.setTitle(R.string.permission_location_failed_title);
        builder.setMessage(R.string.permission_location_failed_content);
        builder.setPositiveButton(R.string.permission_location_failed_btn_settings, (dialog, which) -> {
            AppHelper.openAppSettings(view);
            view.finish();
        });
        builder.setNegativeButton(R.string.permission_location_failed_btn_closed, (dialog, which) -> view.finish());
        builder.create();
    }

    /**
     * Requests one page of up to 10 stores for the current city, coordinates, filter and sort,
     * starting at offset. The observer gets no loading dialog, so progress shows only through the
     * refresh layout, which every outcome closes via finishRefreshing. bindToDestroyEvent ends the
     * subscription when the activity is destroyed.
     */
    public final void loadStores() {
        String city = AppHelper.nullToEmpty(this.city);
        String classifyBlueId = this.classifyId;
        String longitude = this.longitude;
        String latitude = this.latitude;
        String offset = java.lang.Integer.toString(this.offset);
        String limit = java.lang.Integer.toString(10);
        String orderBy = this.orderBy;

        HashMap<String, Object> params = StringUtils.buildMap("city", city, "classifyBlueid", classifyBlueId);
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("offset", offset);
        params.put("limit", limit);
        params.put("orderBy", orderBy);
        ApiFactory.getGatewayService(FoodApi.class).getStoreList(params)
                .subscribeOn(Schedulers.computation())
                .observeOn(MainThreadScheduler.mainThread())
                .compose(view.bindToDestroyEvent())
                .subscribe(new DialogObserver(null) {
                    @Override
                    public void onData(Object data) {
                        FoodStoreListResponse response = (FoodStoreListResponse) data;
                        finishRefreshing(FoodMainActivityPresenter.this);
                        if (response != null && response.getData() != null){
                            FoodStoreListResponse.FoodStoreList listData = response.getData();
                            List<FoodStoreEntity> storeList = listData.getStoreList();

                            // On the first page the list is replaced. A null or empty result
                            // becomes an empty list so that the placeholder step below still runs.
                            if (FoodMainActivityPresenter.this.offset == 0){
                                if (AppHelper.isEmptyCollection(storeList))  storeList = new ArrayList<>();
                                // a short first page gets an empty-view item appended
                                if (storeList.size() < 5){
                                    // For example, 3 stores give 4 adapter rows, the last one
                                    // flagged as the empty view; a page of 5 or more gets no
                                    // placeholder.
                                    FoodStoreEntity emptyEntity = new FoodStoreEntity();
                                    emptyEntity.setEmptyView(true);
                                    storeList.add(emptyEntity);
                                }
                                storeAdapter.setStores(storeList);
                            }else {
                                // Later pages are appended to the adapter's existing list, and the
                                // whole list is redrawn.
                                if (storeList == null) storeList = new ArrayList<>();
                                storeAdapter.stores.addAll(storeList);
                                storeAdapter.notifyDataSetChanged();
                            }

                            // offset grows by the rows just received. A full page of 10 from
                            // offset 0 moves it to 10 and leaves load-more on; 7 rows from offset
                            // 10 move it to 17 and turn load-more off.
                            int size = storeList.size();
                            FoodMainActivityPresenter.this.offset += size;
                            if (size < 10){
                                view.mLayoutRefresh.setEnableLoadMore(false);
                            }
                            // The server's total, or an empty string if it is absent, fills both
                            // the inline and the sticky count labels.
                            String allNum = AppHelper.nullToEmpty( listData.getAllNum());
                            view.mTvFoodCount.setText(String.format(view.getString(R.string.food_main_all_store), allNum));
                            view.mTvTopFoodCount.setText(String.format(view.getString(R.string.food_main_all_store), allNum));
                        }
                    }

                    // On no data or failure the current list is left as it is, and only the
                    // refresh and load-more indicators are stopped.
                    @Override
                    public void onNoData(BlueNoDataException exception) {
                        finishRefreshing(FoodMainActivityPresenter.this);
                    }

                    @Override
                    public void onFail(String blueErrorCode, String blueErrorMsg) {
                        finishRefreshing(FoodMainActivityPresenter.this);
                    }
                });
    }

    /**
     * 点击分类菜单
     */
    public final void toggleClassPopup(){
        // The dimming background's visibility is the open flag shared by both popups. If it is
        // showing, this call hides it and dismisses the category popup. Otherwise it builds a
        // fresh popup loaded with classList and the current classifyId, anchors it under the
        // sticky filter bar and shows the background.
        if (view.view_bg.getVisibility() == View.VISIBLE){
            view.view_bg.setVisibility(View.GONE);
            if (classPopup != null){
                classPopup.dismiss();
            }
        }else {
            classPopup = new FoodKindsPopupWindow(view);
            FoodKindsAdapter kindsAdapter = classPopup.adapter;
            kindsAdapter.kindType = "TYPE_CLASS";
            kindsAdapter.classList = classList;
            kindsAdapter.notifyDataSetChanged();
            kindsAdapter.selectedClassId = classifyId;
            kindsAdapter.kindsListener = this;
            classPopup.showAsDropDown(view.mLayoutTopChoose);
            view.view_bg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 点击排序菜单
     */
    public final void toggleOrderPopup(){
        // Uses the same shared flag as toggleClassPopup; a new sort popup is built on each open
        // and marks orderBy as the current choice.
        if (view.view_bg.getVisibility() == View.VISIBLE){
            view.view_bg.setVisibility(View.GONE);
            if (orderPopup != null){
                orderPopup.dismiss();
            }
        }else {
            orderPopup = new FoodKindsPopupWindow(view);
            FoodKindsAdapter kindsAdapter = orderPopup.adapter;
            kindsAdapter.kindType = "TYPE_ORDER";
            kindsAdapter.orderList = orderList;
            kindsAdapter.notifyDataSetChanged();
            kindsAdapter.selectedOrderId = orderBy;
            kindsAdapter.kindsListener = this;
            orderPopup.showAsDropDown(view.mLayoutTopChoose);
            view.view_bg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reached through the listener of the adapter that toggleClassPopup set up, so classPopup is
     * non-null here. The chosen name goes to both the inline and the sticky labels before the
     * reload.
     */
    @Override
    public void onClassSelected(String classId, String className) {
        classPopup.dismiss();
        this.classifyId = classId;
        view.mTvSmartChoosed.setText(className);
        view.mTvTopSmartChoosed.setText(className);

        resetFilterViews();
    }

    @Override
    public void onOrderSelected(String orderId, String orderName) {
        // Same flow as onClassSelected, for the sort key.
        orderPopup.dismiss();
        this.orderBy = orderId;
        view.mTvAnyChoosed.setText(orderName);
        view.mTvTopAnyChoosed.setText(orderName);

        resetFilterViews();
    }

    public static void finishRefreshing(FoodMainActivityPresenter presenter) {
        // Acts only while the refresh layout reports it is opening. It then closes both the
        // pull-to-refresh and the load-more indicators, because a single loadStores call may have
        // been started by either one.
        if (presenter.view.mLayoutRefresh.getState().isOpening){
            presenter.view.mLayoutRefresh.finishRefresh(0);
            presenter.view.mLayoutRefresh.finishLoadMore(true);
        }
    }

    public static void requestLocationDialog(FoodMainActivityPresenter presenter) {
        // The first call posts the denied-location dialog to the UI thread; later calls do
        // nothing.
        if (!presenter.isLoading){
            presenter.isLoading = true;
            presenter.view.runOnUiThread(presenter::showLocationDeniedDialog);
        }
    }

}
