/*
 * Receives the result of a bank card request and passes the loading dialog to its DialogObserver
 * base. On success it sets bank status "0" on the card at the stored adapter position and asks the
 * adapter's presenter to re-sort the cards. No-data and failure results do nothing here.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankCardItemEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManageFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

public class BankCardDeleteCallback extends DialogObserver {
    public final BankCardManageFragmentPresenter presenter;
    public final int position;

    public BankCardDeleteCallback(BankCardManageFragmentPresenter presenter, Dialog loadDialog, int position) {
        super(loadDialog);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onSuccess(Object o) {
        JsonObject jsonObject = (JsonObject) o;
        BankCardAdapter bankCardAdapter = presenter.adapter;
        // The position was fixed when the callback was built. If no item is found there, the
        // status change is skipped, but the cards are still re-sorted.
        BankCardItemEntity entity = (BankCardItemEntity) bankCardAdapter.getItem(position);
        if (entity != null) {
            entity.setBankStatus("0");
        }
        bankCardAdapter.presenter.sortCards();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
    }

    @Override
    public void onFail(String errorCode, String errorMessage) {
    }
}
