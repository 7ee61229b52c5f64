/*
 * Handles the reply to a set-default-card request. On data, the current item takes the selected
 * item's view and position, only the selected card keeps the default flag, and the adapter's
 * presenter re-sorts the cards. A no-data reply and a failure both end in one confirm dialog with
 * the set-default failure text and an OK button. The loading dialog is handed to DialogObserver.
 */
package unnamed;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManageFragmentPresenter;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardManagerFragment;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

/**
 * 设置默认银行卡
 */
public class BankCardSetDefaultCallback extends DialogObserver {
    public final BankCardManageFragmentPresenter presenter;
    public BankCardSetDefaultCallback(BankCardManageFragmentPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(final Object object) {
        // 用选中卡片的视图和位置更新当前卡片, 再刷新卡片顺序
        JsonObject result = (JsonObject) object;
        final BankCardAdapter adapter = presenter.adapter;
        // currentItem and selectedItem are both read from the adapter; the current one is
        // overwritten with the selected one's view and position.
        BankCardItemKey current = adapter.currentItem;
        BankCardItemKey selected = adapter.selectedItem;
        current.mBankCardItemView = selected.mBankCardItemView;
        current.mBankCardItemViewPosition = selected.mBankCardItemViewPosition;
        // Only the selected card keeps the default flag, so the sort puts it first.
        for (int i = 0; i < adapter.cards.size(); i++) {
            // The list index is compared with the selected view position, so list order must match
            // view order. For example, with three cards and position 1 selected, the flags become
            // "0", "1", "0".
            adapter.cards.get(i).setDefaultFlag(i == selected.mBankCardItemViewPosition ? "1" : "0");
        }
        adapter.presenter.sortCards();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // A no-data reply is treated as a failure with an empty code and message, so the user sees
        // the same failure dialog.
        this.onFail("", "");
    }

    @Override
    public void onFail(String code, String msg) {
        FragmentActivity activity = ((BankCardManagerFragment) presenter.view).getActivity();
        // The dialog is built by hand from AlertParams: context, message and OK label are set
        // here, and cancelability and the cancel and dismiss listeners keep their defaults.
        ConfirmDialog.AlertParams params = new ConfirmDialog.AlertParams(null);
        params.context = activity;
        params.message = params.context.getResources().getString(R.string.card_manage_set_default_card_fail_text);
        params.positiveText = params.context.getResources().getString(R.string.ok);
        params.positiveListener = null;
        ConfirmDialog confirm = new ConfirmDialog(params.context, null);
        confirm.setCancelable(params.cancelable);
        confirm.setCanceledOnTouchOutside(params.canceledOnTouchOutside);
        confirm.setOnCancelListener(params.cancelListener);
        confirm.setOnDismissListener(params.dismissListener);
        // A key listener is attached only when params carry one.
        if (params.keyListener != null) {
            confirm.setOnKeyListener(params.keyListener);
        }
        //将参数对象赋予确认对象
        confirm.params = params;
        confirm.show();
    }
}
