/*
 * Applies the food screen's filter options from a kinds response to the presenter. It stores the
 * city, class and order lists, preselects the first item of each in the labels and presenter
 * fields, and then loads stores. No-data and failure responses change nothing.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.food.bean.FoodKindsResponse;
import asia.bluepay.client.business.module.food.presenter.FoodMainActivityPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class FoodKindsCallback extends ApiCallback<FoodKindsResponse> {

    public final FoodMainLocationObserver presenterHolder;


    public FoodKindsCallback(FoodMainLocationObserver presenterHolder, Dialog dialog) {
        super(dialog);
        this.presenterHolder = presenterHolder;
    }

    @Override
    public void onSuccess(FoodKindsResponse kindsResponse) {
        // A null response or null data returns early, so loadStores() is not called.
        if (kindsResponse == null || kindsResponse.getData() == null) {
            return;
        }
        FoodKindsResponse.FoodKinds kinds = kindsResponse.getData();
        // The presenter is read from the holder when the response arrives, not captured at
        // construction.
        FoodMainActivityPresenter presenter = presenterHolder.presenter;
        presenter.cityNames = kinds.getCityArray();
        presenter.classList = kinds.getClassList();
        presenter.orderList = kinds.getOrderList();
        // Each list is handled on its own. An empty city list leaves city and the address label
        // unchanged, but class and order are still preselected from their own lists.
        if (!AppHelper.isEmptyCollection(presenter.cityNames) && presenter.cityNames.size() > 0) {
            presenter.city = presenter.cityNames.get(0);
            presenter.view.mTvAddress.setText(AppHelper.nullToEmpty(presenter.city));
        }
        if (!AppHelper.isEmptyCollection(presenter.classList) && presenter.classList.size() > 0) {
            FoodKindsResponse.FoodKinds.FoodClassEntity foodEntity = presenter.classList.get(0);
            String smartName = foodEntity.getClassifyName();
            presenter.view.mTvSmartChoosed.setText(smartName);
            presenter.view.mTvTopSmartChoosed.setText(smartName);
            presenter.classifyId = foodEntity.getClassifyBlueid();
        }
        if (!AppHelper.isEmptyCollection(presenter.orderList) && presenter.orderList.size() > 0) {
            FoodKindsResponse.FoodKinds.FoodOrderEntity orderEntity = presenter.orderList.get(0);
            String orderName = orderEntity.getOrderName();
            presenter.view.mTvAnyChoosed.setText(orderName);
            presenter.view.mTvTopAnyChoosed.setText(orderName);
            // When the order list is empty, orderBy keeps its previous value, and the same holds
            // for classifyId with the class list.
            presenter.orderBy = orderEntity.getOrderId();
        }
        // Runs even when all three lists are empty.
        presenter.loadStores();
    }

    @Override
    public void onNoData(BlueNoDataException e) {

    }

    @Override
    public void onFail(String errorCode, String errorMsg) {

    }
}
