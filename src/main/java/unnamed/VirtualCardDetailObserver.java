/*
 * Handles the virtual card detail response for BankCardVirtualFragment. On success it stores the
 * detail in the presenter and maps the card status to a card state. It then fills the fragment's
 * card view with the number, CVC, expiry month and year, and a holder name of getXing and getMing
 * joined by a space; a null part shows as the text "null". The verify callback runs only after the
 * view is filled. No-data and failure responses show a short toast instead, and the callback is
 * not called.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardDetailEntity;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragment;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class VirtualCardDetailObserver extends DialogObserver<VirtualCardDetailEntity> {
    public final BankCardVirtualFragmentPresenter.VerifyCallback callback;
    public final BankCardVirtualFragmentPresenter presenter;

    public VirtualCardDetailObserver(BankCardVirtualFragmentPresenter bankCardVirtualFragmentPresenter, Dialog dialog, BankCardVirtualFragmentPresenter.VerifyCallback verifyCallback) {
        super(dialog);
        this.presenter = bankCardVirtualFragmentPresenter;
        this.callback = verifyCallback;
    }

    @Override
    public void onNoData(BlueNoDataException blueNoDataException) {
        // Needs the fragment to be attached, since its activity supplies the toast's context.
        StringUtils.showNoDataToast(blueNoDataException, ((BankCardVirtualFragment) this.presenter.view).getActivity().getApplicationContext(), Toast.LENGTH_SHORT);
    }

    @Override
    public void onSuccess(VirtualCardDetailEntity virtualCardDetailEntity) {
        this.presenter.cardDetail = virtualCardDetailEntity;
        // Status "1" maps to state 0 and "2" maps to state 2. Any other status, including null,
        // leaves the state unchanged while the detail is still shown.
        if ("1".equals(virtualCardDetailEntity.getCardStatus())) {
            this.presenter.updateCardState(0);
        } else if ("2".equals(virtualCardDetailEntity.getCardStatus())) {
            this.presenter.updateCardState(2);
        }
        ((BankCardVirtualFragment) this.presenter.view).virtualCardView.setCardNum(virtualCardDetailEntity.getCardNo());
        ((BankCardVirtualFragment) this.presenter.view).virtualCardView.setCardCvc(virtualCardDetailEntity.getCvc());
        ((BankCardVirtualFragment) this.presenter.view).virtualCardView.setCardMonth(virtualCardDetailEntity.getMonth());
        ((BankCardVirtualFragment) this.presenter.view).virtualCardView.setCardYear(virtualCardDetailEntity.getYear());
        ((BankCardVirtualFragment) this.presenter.view).virtualCardView.setCardUserName(virtualCardDetailEntity.getXing() + " " + virtualCardDetailEntity.getMing());
        // The callback must not be null, and it is reached only when every field above was set
        // without error.
        this.callback.onSuccess();
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        // The server message is shown as received.
        Toast.makeText(((BankCardVirtualFragment) this.presenter.view).getActivity().getApplicationContext(), errorMsg, Toast.LENGTH_SHORT).show();
    }
}
