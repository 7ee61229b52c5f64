/*
 * Keeps a header view in step with a bills list as it scrolls. On each scroll event it finds the
 * first visible row and reads that row's item from the presenter's adapter. It then shows the
 * item's date_sticky text, or hides the header when that text is empty or the position is
 * unusable.
 */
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
        if (activity.billsHead == null || activity.getPresenter() == null
                || activity.getPresenter().adapter == null || activity.getPresenter().adapter.items == null) {
            return;
        }
        int first = activity.layoutManager.findFirstVisibleItemPosition();
        // findFirstVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when no row is laid
        // out; any index outside items is also treated as having no header.
        if (first < 0 || first >= activity.getPresenter().adapter.items.size()) {
            activity.billsHead.setVisibility(View.GONE);
            return;
        }
        BillsResultInfo info = activity.getPresenter().adapter.items.get(first);
        activity.billsHead.setVisibility(TextUtils.isEmpty(info.date_sticky) ? View.GONE : View.VISIBLE);
        activity.billsHead.setText(info.date_sticky);
    }
}
