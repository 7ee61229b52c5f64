/*
 * Turns the recent-accounts reply into the list on the transfer home screen. Data, no data and
 * failure all go through showAccounts, so the list is rebuilt in each of those cases. Only a
 * missing network takes another path.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.transfer.TransferMainActivity;
import asia.bluepay.client.business.module.transfer.TransferMainActivityPresenter;
import asia.bluepay.client.business.module.transfer.TransferHistoryAccountListInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import com.google.gson.JsonObject;

/**
 * Recent transfer accounts of the transfer home screen: the list gets the fixed rows and the
 * accounts (none on failure); without network the screen offers a reload.
 */
public class TransferHistoryObserver extends DialogObserver<JsonObject> {
    public final TransferMainActivityPresenter presenter;

    public TransferHistoryObserver(TransferMainActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(JsonObject response) {
        // The accounts may sit under a "data" object or at the top level. For {"data":{...}} the
        // inner object is parsed; otherwise the whole reply is.
        JsonObject data = response.has("data") && response.get("data").isJsonObject()
                ? response.getAsJsonObject("data") : response;
        showAccounts(GsonHelper.getGson().fromJson(data, TransferHistoryAccountListInfo.class));
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        showAccounts(null);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        showAccounts(null);
    }

    /**
     * The list is left as it was, and the reload listener lets the user ask again.
     */
    @Override
    public void onNoNet(BlueNoNetException e) {
        ((TransferMainActivity) presenter.attachedView).showNoNetView(presenter.reloadClickListener);
    }

    public final void showAccounts(TransferHistoryAccountListInfo data) {
        TransferMainActivity activity = (TransferMainActivity) presenter.attachedView;
        // This runs first, so a no-network view from an earlier attempt disappears once any answer
        // arrives.
        activity.hideNoNetView();
        TransferMainActivityPresenter.bindAccountList(presenter, data);
        activity.transferList.setAdapter(presenter.adapter);
    }
}
