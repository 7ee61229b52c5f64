/*
 * Reacts to the result of removing the bank card at a given list position. On success it sets that
 * adapter item's bank status to "1" and has the adapter's presenter re-sort the cards, so the list
 * order is recomputed. On missing data or a failure it shows a one-button dialog in the fragment's
 * activity saying the removal failed.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.BankCardItemEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManageFragmentPresenter;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManagerFragment;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

//删除银行卡结果回调
public class BankCardRemoveCallback extends DialogObserver {
    public final BankCardManageFragmentPresenter presenter;
    /**
     * Adapter position of the card being removed, fixed at construction; the item is looked up by
     * this index when the response arrives, so it must still point at the same card.
     */
    public final int position;

    public BankCardRemoveCallback(BankCardManageFragmentPresenter presenter,Dialog dialog,int position) {
        super(dialog);
        this.presenter = presenter;
        this.position = position;
    }

    @Override
    public void onData(Object data) {
        JsonObject object = (JsonObject) data;
        BankCardAdapter cardAdapter = presenter.adapter;
        BankCardItemEntity item = (BankCardItemEntity) cardAdapter.getItem(this.position);
        // A null item at that position skips the status change, but the re-sort still runs.
        if (item != null) {
            item.setBankStatus("1");
        }
        cardAdapter.presenter.sortCards();



    }


    @Override
    public void onNoData(BlueNoDataException e) {
        FragmentActivity activity = ((BankCardManagerFragment) presenter.view).getActivity();
        // The dialog is assembled by hand from a Params object: message and OK text come from
        // resources, OK has no listener, and cancelable, touch-outside and the cancel and dismiss
        // listeners keep the Params defaults.
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = activity;
        params.message = params.context.getResources().getString(R.string.remove_bank_failed);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.onCancelListener);
        confirmDialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        // A key listener is attached only when the params carry one.
        if (onKeyListener != null) {
            confirmDialog.setOnKeyListener(onKeyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();
    }

    @Override
    public void onFail(String code, String msg){
        // Shows the same failure dialog as onNoData; the server code and message are not
        // displayed.
        FragmentActivity activity = ((BankCardManagerFragment) presenter.view).getActivity();
        ConfirmDialog.Params params = new ConfirmDialog.Params(null);
        params.context = activity;
        params.message = params.context.getResources().getString(R.string.remove_bank_failed);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog confirmDialog = new ConfirmDialog(params.context, null);
        confirmDialog.setCancelable(params.cancelable);
        confirmDialog.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirmDialog.setOnCancelListener(params.onCancelListener);
        confirmDialog.setOnDismissListener(params.onDismissListener);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            confirmDialog.setOnKeyListener(onKeyListener);
        }
        confirmDialog.params = params;
        confirmDialog.show();

    }


}
