package unnamed;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import asia.bluepay.wallet.bills.activity.BillsMainActivity;
import asia.bluepay.wallet.bills.bean.BillsResultInfo;

/**
 * Keeps the bill list's sticky head (billsHead) showing the date of the first visible row.
 */
public class StickyHeaderScrollListener extends RecyclerView.OnScrollListener {
    public final BillsMainActivity activity;

    public StickyHeaderScrollListener(BillsMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        BillsMainActivity a = activity;
        if (a.billsHead == null || a.getPresenter() == null || a.getPresenter().adapter == null
                || a.getPresenter().adapter.items == null) {
            return;
        }
        int first = a.layoutManager.findFirstVisibleItemPosition();
        if (first < 0 || first >= a.getPresenter().adapter.items.size()) {
            a.billsHead.setVisibility(View.GONE);
            return;
        }
        BillsResultInfo info = a.getPresenter().adapter.items.get(first);
        a.billsHead.setVisibility(TextUtils.isEmpty(info.date_sticky) ? View.GONE : View.VISIBLE);
        a.billsHead.setText(info.date_sticky);
    }
}
