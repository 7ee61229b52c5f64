package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.invitation.InvitationCodeInputActivity;
import asia.bluepay.client.business.module.invitation.InvitationCodeInputActivityPresenter;
import asia.bluepay.client.business.module.invitation.beans.CheckPromotionCodeResp;
import asia.bluepay.netlib.exception.BlueNoDataException;

/**
 * Result of the promotion code check: the status (1 bound, 2 failed, 3 error) picks the result
 * dialog; the bound friend's number fills the success text.
 */
public class PromoCodeObserver extends ApiCallback<CheckPromotionCodeResp> {
    public final InvitationCodeInputActivityPresenter presenter;

    public PromoCodeObserver(InvitationCodeInputActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CheckPromotionCodeResp resp) {
        int status = 2;
        try {
            status = Integer.parseInt(resp.getStatus());
        } catch (RuntimeException e) {
            // a missing or unknown status shows the fail dialog
        }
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
