/*
 * A click is checked against the presenter's resultAdapter items and its index is passed to
 * addToHistory. The same item is then parcelled under "billpayment_detail" and started as
 * BillPaymentDetailActivity from presenter.view, which is cast to Context and so must be one.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.business.module.billpayment.BillPaymentDetailActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentSearchActivityPresenter;

/**
 * A search result row: the bill goes first into the search history, then its detail opens, as a
 * history row's does (BillPaymentItemClickListener).
 */
public class BillSearchItemClickListener implements AdapterView.OnItemClickListener {

    public final BillPaymentSearchActivityPresenter presenter;

    public BillSearchItemClickListener(BillPaymentSearchActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A missing adapter, a missing list or a position at or past the list's end returns at
        // once, so nothing is recorded and no screen opens.
        if (presenter.resultAdapter == null || presenter.resultAdapter.mItems == null
                || position >= presenter.resultAdapter.mItems.size()) {
            return;
        }
        presenter.addToHistory(position);
        Intent intent = new Intent((Context) presenter.view, BillPaymentDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("billpayment_detail", presenter.resultAdapter.mItems.get(position));
        intent.putExtras(bundle);
        ((Context) presenter.view).startActivity(intent);
    }
}
