/*
 * Opens the bill payment detail screen when a row of the search screen's history list is tapped.
 * The tapped entry, taken from the presenter's history adapter, travels to that screen as a
 * parcelable extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import asia.bluepay.client.business.module.billpayment.BillPaymentDetailActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentSearchActivity;
import asia.bluepay.client.business.module.billpayment.BillPaymentSearchActivityPresenter;
import asia.bluepay.client.business.module.billpayment.bean.BillpaymentChildListEntity;

import java.util.List;

public class BillPaymentItemClickListener implements AdapterView.OnItemClickListener {

    public final BillPaymentSearchActivityPresenter presenter;

    public BillPaymentItemClickListener(BillPaymentSearchActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The list is read through the presenter on every tap, so it is always the adapter's
        // current list. A null or empty list makes the tap do nothing.
        List<BillpaymentChildListEntity> items = presenter.historyAdapter.mItems;
        if (items != null && items.size() > 0) {
            Intent intent = new Intent(presenter.view, BillPaymentDetailActivity.class);
            Bundle bundle = new Bundle();
            // The entry is stored under the key "billpayment_detail". Position indexes the same
            // list that was checked above.
            bundle.putParcelable("billpayment_detail", presenter.historyAdapter.mItems.get(position));
            intent.putExtras(bundle);
            BillPaymentSearchActivity activity = presenter.view;
            // The presenter's search activity is both the intent's context and the one that starts
            // the detail screen.
            activity.startActivity(intent);
        }
    }
}
