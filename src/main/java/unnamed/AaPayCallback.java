/*
 * Runs after the user finishes entering a payment password. It reads the wish text, the selected
 * msisdns and the amount from the AApayChoosePersonActivityPresenter held by the given
 * AAPayTypeCallback and its AApayChoosePersonActivity view. It then submits them with
 * WalletUtils.submitTransfer on a background scheduler and hands the result, on the main thread,
 * to an AApayResultCallback along with the activity's loading dialog.
 */
package unnamed;

import android.text.TextUtils;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;
import asia.bluepay.client.business.module.casher.UsefulType;

public class AaPayCallback implements PasswordCompleteListener {

    public final AAPayTypeCallback presenter;
    public final String userId;
    public final String payMode;
    public final UsefulType usefulType;

    public AaPayCallback(AAPayTypeCallback presenter, String userId, UsefulType usefulType, String payMode) {
        this.presenter = presenter;
        this.userId = userId;
        this.usefulType = usefulType;
        this.payMode = payMode;
    }

    @Override public void onPasswordComplete(String password) {
        AApayChoosePersonActivityPresenter p = this.presenter.presenter;
        String userId = this.userId;
        UsefulType type = usefulType;
        // The payment source comes from usefulType: bank_bd_id is sent as the bank id and
        // dataSource as the red-envelope id, so usefulType must be non-null here or this line
        // throws a NullPointerException.
        final String selectedBankId = type.bank_bd_id;
        String payMode = this.payMode;
        String redEnvelopesId = type.dataSource;

        String text = ((AApayChoosePersonActivity) p.view).et_aapay_wish.getText().toString();
        // An empty wish field falls back to the aapay_main_title string, so a blank field still
        // sends a title.
        if (TextUtils.isEmpty(text)) {
            text = ((AApayChoosePersonActivity) p.view).getString(R.string.aapay_main_title);
        }
        String msisdns = p.getSelectedMsisdns();
        String amount = p.amount;
        // Only the exact string "pay" maps to type "1"; any other payMode, including null, maps to
        // "2".
        String aaType = "pay".equals(payMode) ? "1" : "2";

        // The request runs on SchedulerPool.background and its result is observed on the main
        // thread, where the loading dialog and the view can be updated.
        WalletUtils.submitTransfer(text, msisdns,
                aaType, userId,
                selectedBankId, amount,
                password, redEnvelopesId)
                .subscribeOn(SchedulerPool.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(((AApayChoosePersonActivity) p.view).bindToDestroyEvent())
                .subscribe(new AApayResultCallback(p,
                        ((AApayChoosePersonActivity) p.view).getLoadingDialog(),
                        amount, payMode));
    }

}
