package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.business.module.main.topup.bean.ResponseQUserInfo;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.bills.fragment.BillsDetailTopUpFragment;

/**
 * Receives the user's email for the top-up bill's "send to email" button and opens the email
 * dialog with it filled in.
 */
public class EmailCodeObserver extends ApiCallback<ResponseQUserInfo> {
    public final BillsDetailTopUpFragment fragment;

    public EmailCodeObserver(BillsDetailTopUpFragment fragment, Dialog dialog) {
        super(dialog);
        this.fragment = fragment;
    }

    @Override
    public void onData(ResponseQUserInfo info) {
        BillsDetailTopUpFragment.showEmailDialog(fragment, info == null ? "" : info.email);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        BillsDetailTopUpFragment.showEmailDialog(fragment, "");
    }

    @Override
    public void onFail(String code, String msg) {
        Toast.makeText(AppContextHolder.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
