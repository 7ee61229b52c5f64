/*
 * Handles the trade-detail reply for PrePayActivity. The rows are wrapped by ListItem.wrapAll and
 * shown through a new BillDetailAdapter, while an empty reply or a failure opens the confirm
 * dialog.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.cashier.activity.PrePayActivity;
import asia.bluepay.wallet.cashier.bean.ShowTradeInfo;

/**
 * Fills the pre-pay page with the order's rows; a failure shows its message, and OK closes the page.
 */
public class ShowTradeCallback extends DialogObserver<ShowTradeInfo> {
    public final PrePayActivity activity;

    public ShowTradeCallback(PrePayActivity activity, Dialog dialog) {
        super(dialog);
        this.activity = activity;
    }

    @Override
    public void onData(ShowTradeInfo data) {
        // A null reply or a null row list leaves the recycler's current adapter untouched.
        if (data != null && data.getData() != null) {
            activity.recyclerView.setAdapter(activity.new BillDetailAdapter(ListItem.wrapAll(data.getData())));
        }
    }

    @Override
    public void onNoData(BlueNoDataException exception) {
        // An empty reply takes its message from the BC524 string resource.
        PrePayActivity.showConfirmDialog(activity, activity.getString(StringResources.BC524));
    }

    @Override
    public void onFail(String code, String message) {
        PrePayActivity.showConfirmDialog(activity, message);
    }
}
