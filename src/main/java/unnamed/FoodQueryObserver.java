/*
 * Handles the voucher reply on the food home. Every outcome first ends the presenter's loading
 * state. The banner is then filled when the response carries vouchers; otherwise the title layout
 * and list are hidden together. On success the list gets a horizontal layout manager and a new
 * FoodVoucherBannerAdapter holding the vouchers, with the presenter as its click listener. The
 * presenter and activity come from the LocationSubscriber passed in.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import asia.bluepay.client.business.module.food.activity.FoodMainActivity;
import asia.bluepay.client.business.module.food.adapter.FoodVoucherBannerAdapter;
import asia.bluepay.client.business.module.food.bean.FoodVoucherResponse;
import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Shows the food vouchers near the user in the horizontal voucher banner of the food home; no
 * vouchers hide the banner and its title. A tap on a voucher opens its detail through the
 * presenter.
 */
public class FoodQueryObserver extends DialogObserver<FoodVoucherResponse> {
    public final LocationSubscriber subscriber;

    public FoodQueryObserver(LocationSubscriber subscriber, Dialog dialog) {
        super(dialog);
        this.subscriber = subscriber;
    }

    @Override
    public void onData(FoodVoucherResponse response) {
        FoodMainActivityPresenter presenter = subscriber.presenter;
        // This runs before the empty check, so the loading state ends even when nothing is shown.
        presenter.hideLoadingState();
        FoodMainActivity activity = presenter.view;
        if (response == null || response.getData() == null || AppHelper.isEmptyCollection(response.getData().getVoucherList())) {
            hideBanner(activity);
            return;
        }
        activity.layout_voucher_title.setVisibility(View.VISIBLE);
        activity.mBannerVoucher.setVisibility(View.VISIBLE);
        // Each reply builds a new manager and adapter, replacing the previous banner contents.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        activity.mBannerVoucher.setLayoutManager(layoutManager);
        FoodVoucherBannerAdapter adapter = new FoodVoucherBannerAdapter(activity);
        adapter.vouchers = response.getData().getVoucherList();
        adapter.clickListener = presenter;
        activity.mBannerVoucher.setAdapter(adapter);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        subscriber.presenter.hideLoadingState();
        hideBanner(subscriber.presenter.view);
    }

    @Override
    public void onFail(String code, String msg) {
        subscriber.presenter.hideLoadingState();
        hideBanner(subscriber.presenter.view);
    }

    /**
     * Shared by the empty, no-data and failure paths, so the title and list always hide together.
     */
    public static void hideBanner(FoodMainActivity activity) {
        activity.layout_voucher_title.setVisibility(View.GONE);
        activity.mBannerVoucher.setVisibility(View.GONE);
    }
}
