/*
 * Handles the reply to a close-contact setup request: every outcome reloads the contact list
 * through the presenter, success also refreshes the footer view, and failure or an empty reply
 * shows an operation-failed toast.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.main.topup.ContactSetPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class ContactSetCallback extends ApiCallback {
    public final ContactSetPresenter presenter;

    public ContactSetCallback(ContactSetPresenter presenter, Dialog loadingDialog) {
        super(loadingDialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(Object o) {
        presenter.loadContacts();
        ContactSetPresenter.updateFooterView(presenter);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        // An empty reply is handled exactly like onFail.
        presenter.loadContacts();
        ToastUtils.showToast(R.string.top_up_contact_set_up_oper_fail);
    }

    @Override
    public void onFail(String code, String msg) {
        presenter.loadContacts();
        ToastUtils.showToast(R.string.top_up_contact_set_up_oper_fail);
    }
}
