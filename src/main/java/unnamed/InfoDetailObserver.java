/*
 * Handles the server's reply to deleting one message from the search results. On success it
 * removes the row at the stored position; on failure it toasts the error text.
 */
package unnamed;

import android.app.Dialog;
import android.text.TextUtils;

import asia.bluepay.wallet.info.InfoSearchActivityPresenter;

/** Answer to a message's removal on the search screen: its row leaves the list. */
public class InfoDetailObserver extends DialogObserver<Object> {
    public final InfoSearchActivityPresenter presenter;
    public final int position;

    public InfoDetailObserver(InfoSearchActivityPresenter presenter, Dialog dialog, int position) {
        super(dialog);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onData(Object data) {
        // The position was fixed when the request started, and the null and range checks skip the
        // removal if the list has since gone or no longer reaches that index.
        if (presenter.adapter != null && presenter.adapter.items != null
                && position >= 0 && position < presenter.adapter.items.size()) {
            presenter.adapter.items.remove(position);
            presenter.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtils.show(errorMsg, 0);
        }
    }
}
