package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.invitation.InvitationCodeInputActivity;
import asia.bluepay.client.business.module.invitation.InvitationCodeInputActivityPresenter;
import asia.bluepay.client.business.module.invitation.beans.CheckPromotionCodeResp;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.EnumStatus;

/**
 * Result of the promotion code check: a success answer shows the bound dialog (status 1) with the
 * friend's number, no data the fail dialog (2); a refusal is shown as a toast.
 */
public class PromoCodeObserver extends ApiCallback<CheckPromotionCodeResp> {
    public final InvitationCodeInputActivityPresenter presenter;

    public PromoCodeObserver(InvitationCodeInputActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckPromotionCodeResp resp) {
        // The gateway writes its own status ("BC200" on success) over the answer's, so a success
        // status means the code was bound; anything else shows the fail dialog.
        int status = EnumStatus.SUCCESS.code.equals(resp.getStatus()) ? 1 : 2;
        InvitationCodeInputActivityPresenter.showResultDialog(presenter, status, resp.getFriendMsisdn());
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        InvitationCodeInputActivityPresenter.showResultDialog(presenter, 2, null);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        Toast.makeText(((InvitationCodeInputActivity) presenter.view).getApplicationContext(),
                errorMsg == null ? presenter.getContext2().getString(R.string.BC524) : errorMsg, Toast.LENGTH_SHORT).show();
    }
}
