/*
 * Handles the reply of the nearby store query on the food home. The JSON is parsed with Gson into
 * FoodPushStoreResponse. When the reply holds stores, the title and the list are shown, given a
 * horizontal layout and a new banner adapter whose click listener is the presenter. A null reply,
 * missing data, an empty list, a no-data error and a failure each hide both views through
 * hideBanner. The presenter and activity are reached through the LocationPermissionObserver passed
 * in.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.business.module.food.activity.FoodMainActivity;
import asia.bluepay.client.business.module.food.adapter.FoodStoreBannerAdapter;
import asia.bluepay.client.business.module.food.bean.FoodPushStoreResponse;
import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

/**
 * Shows the stores pushed for the user's location in the horizontal store banner of the food
 * home; no stores hide the banner and its title. A tap on a store opens its detail through the
 * presenter.
 */
public class FoodLocationObserver extends DialogObserver<JsonObject> {
    public final LocationPermissionObserver observer;

    public FoodLocationObserver(LocationPermissionObserver observer, Dialog dialog) {
        super(dialog);
        this.observer = observer;
    }

    @Override
    public void onData(JsonObject json) {
        // A null body skips parsing, and the empty check below then hides the banner.
        FoodPushStoreResponse response = json == null ? null : GsonHelper.getGson().fromJson(json, FoodPushStoreResponse.class);
        FoodMainActivityPresenter presenter = observer.presenter;
        FoodMainActivity activity = presenter.view;
        if (response == null || response.getData() == null || AppHelper.isEmptyCollection(response.getData().getStoreList())) {
            hideBanner(activity);
            return;
        }
        activity.tv_push_store_title.setVisibility(View.VISIBLE);
        activity.mBannerFood.setVisibility(View.VISIBLE);
        // A new layout manager and adapter are set on each reply, replacing whatever the banner
        // showed before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activity.mBannerFood.setLayoutManager(layoutManager);
        FoodStoreBannerAdapter adapter = new FoodStoreBannerAdapter(activity);
        adapter.stores = response.getData().getStoreList();
        adapter.clickListener = presenter;
        activity.mBannerFood.setAdapter(adapter);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        hideBanner(observer.presenter.view);
    }

    @Override
    public void onFail(String code, String msg) {
        hideBanner(observer.presenter.view);
    }

    /**
     * Static and shared by the empty, no-data and failure paths. It always hides the title and the
     * list together.
     */
    public static void hideBanner(FoodMainActivity activity) {
        activity.tv_push_store_title.setVisibility(View.GONE);
        activity.mBannerFood.setVisibility(View.GONE);
    }
}
