/*
 * Fills the map search screen's history list when location history arrives. It wraps the returned
 * locations in an adapter, attaches it and an item click listener to the history list, then picks
 * which list to show from the search box text. Failure and no-data results do nothing here.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import asia.bluepay.client.business.module.skootar.SkootarMapSearchActivity;
import asia.bluepay.client.business.module.skootar.SkootarMapSearchActivityPresenter;
import asia.bluepay.client.business.module.skootar.entity.SkootarHistoryLocationEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class SkootarSearchCallback extends ApiCallback {

    public final SkootarMapSearchActivityPresenter presenter;

    public SkootarSearchCallback(SkootarMapSearchActivityPresenter presenter, Dialog loading) {
        super(loading);
        this.presenter = presenter;
    }


    @Override
    public void onSuccess(Object result) {
        // The result is cast straight to SkootarHistoryLocationEntity; a null result throws when
        // locationlist is read.
        SkootarHistoryLocationEntity historyLocationEntity = (SkootarHistoryLocationEntity) result;

        // A new adapter and listener are built on each success and replace the previous ones; the
        // listener receives both this callback and the adapter.
        SkootarPlaceAdapter placeListAdapter =
                new SkootarPlaceAdapter(((Activity) presenter.view), historyLocationEntity.locationlist);
        ((SkootarMapSearchActivity) presenter.view).historyList.setAdapter(placeListAdapter);
        ((SkootarMapSearchActivity) presenter.view).historyList.
                setOnItemClickListener(new SkootarItemClickListener(this, placeListAdapter));

        // An empty search box shows the history and hides the search results; any text hides the
        // history and shows the results list, though the history adapter is still replaced.
        if (TextUtils.isEmpty(((SkootarMapSearchActivity) presenter.view).searchView.getSearchText())) {
            ((SkootarMapSearchActivity) presenter.view).historyList.setVisibility(View.VISIBLE);

            ((SkootarMapSearchActivity) presenter.view).searchResultList.setVisibility(View.GONE);
        } else {
            ((SkootarMapSearchActivity) presenter.view).historyList.setVisibility(View.GONE);

            ((SkootarMapSearchActivity) presenter.view).searchResultList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onFail(String code, String msg) {

    }

    @Override
    public void onNoData(BlueNoDataException e) {

    }

}
