/*
 * Handles the response to an order-list request for a MartOrderFragmentPresenter, with paging. On
 * page 1 the adapter's orders are replaced; on later pages the new ones are appended. A failed or
 * empty response on page 1 clears the list. Every outcome first ends the refresh state through
 * finishRefresh.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.mart.MartOrderFragmentPresenter;
import asia.bluepay.client.business.module.mart.adapter.MartOrderAdapter;
import asia.bluepay.client.business.module.mart.bean.MartOrderEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

import java.util.ArrayList;
import java.util.List;

public class MartOrderCallback extends ApiCallback {
    public final MartOrderFragmentPresenter presenter;

    public MartOrderCallback(MartOrderFragmentPresenter presenter, Dialog loading) {
        super(loading);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        MartOrderEntity entity = (MartOrderEntity) data;
        // finishRefresh runs before any data handling, so the refresh state ends even if the cast
        // or the list update throws.
        MartOrderFragmentPresenter.finishRefresh(presenter);

        List<MartOrderEntity.DataEntity> tmp = entity.getData();
        if (presenter.page == 1) {
            presenter.adapter.replaceOrders(tmp);
        } else {
            // 追加到已有列表
            MartOrderAdapter adapter = presenter.adapter;
            // products can still be null before any load, so a list is created for addAll; a null
            // page adds nothing but still triggers a redraw.
            if (adapter.products == null) {
                adapter.products = new ArrayList<>();
            }
            if (tmp != null) {
                adapter.products.addAll(tmp);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String code, String message) {
        MartOrderFragmentPresenter.finishRefresh(presenter);

        // Failures on later pages leave the orders already loaded in place.
        if (presenter.page == 1) {
            presenter.adapter.replaceOrders((List<MartOrderEntity.DataEntity>) null);
        }
    }

    @Override
    public void onNoData(BlueNoDataException error) {
        MartOrderFragmentPresenter.finishRefresh(presenter);

        if (presenter.page == 1) {
            presenter.adapter.replaceOrders((List<MartOrderEntity.DataEntity>) null);
        }
    }
}
