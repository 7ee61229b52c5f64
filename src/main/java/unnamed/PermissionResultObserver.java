/*
 * Handles one permission result for the contact-choosing screen. A granted contacts-read
 * permission loads phone contacts and fills or refreshes the presenter's list adapter; a denial
 * shows a no-permission label instead. Each handled branch stores a boolean under the
 * READ_CONTACTS key in CacheUtils (false on grant, true on denial) and sets
 * presenter.isShowPhoneContactTitle before calling updateContactsTitle, so the title uses that
 * flag. The presenter's view is cast to both Context and AApayChoosePersonActivity, so it must be
 * that activity.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.view.View;

import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;

import java.util.List;
import io.reactivex.functions.Function;

public class PermissionResultObserver implements k63<PermissionResult> {

    public final AApayChoosePersonActivityPresenter presenter;

    public PermissionResultObserver(AApayChoosePersonActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable2 d) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(PermissionResult pr) {
        if (pr.granted) {
            // A granted result for any other permission is ignored, with no cache write and no
            // title update.
            if (!pr.name.equals(Manifest.permission.READ_CONTACTS)) {
                return;
            }
            CacheUtils.put(Manifest.permission.READ_CONTACTS, false);
            // Contacts are loaded through Schedulers.computation() and delivered through MainThreadScheduler.get(). The chain is bound
            // with the activity's bindToDestroyEvent.
            f63.just(1).subscribeOn(Schedulers.computation()).map((Function<Integer, List>) integer -> {
                // The emitted 1 is unused; it only triggers the contact load.
                return presenter.loadPhoneContacts();
            }).observeOn(MainThreadScheduler.get()).compose(((AApayChoosePersonActivity) presenter.view).bindToDestroyEvent()).subscribe((List phoneContacts) -> {
                presenter.phoneContacts = phoneContacts;
                // A null list is treated like a denial, so the no-permission label is shown.
                if (phoneContacts != null) {
                    // The adapter is created and attached once; later results reuse it through
                    // setData.
                    if (presenter.phoneAdapter == null) {
                        presenter.phoneAdapter = new ContactsAdapter((Context) presenter.view, phoneContacts);
                        ((AApayChoosePersonActivity) presenter.view).slv_phone_contacts.setAdapter(presenter.phoneAdapter);
                    } else {
                        presenter.phoneAdapter.setData(phoneContacts);
                    }
                    // For example, three contacts set the title flag true; an empty list sets it
                    // false without showing the no-permission label.
                    if (phoneContacts.size() > 0) {
                        presenter.isShowPhoneContactTitle = true;
                        presenter.updateContactsTitle();
                    } else {
                        presenter.isShowPhoneContactTitle = false;
                        presenter.updateContactsTitle();
                    }
                } else {
                    presenter.isShowPhoneContactTitle = false;
                    ((AApayChoosePersonActivity) presenter.view).tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
                    presenter.updateContactsTitle();
                }
            });
        } else if (pr.shouldShowRequestPermissionRationale){
            CacheUtils.put(Manifest.permission.READ_CONTACTS, true);
            presenter.isShowPhoneContactTitle = false;
            ((AApayChoosePersonActivity) presenter.view).tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
            presenter.updateContactsTitle();
        } else {
            CacheUtils.put(Manifest.permission.READ_CONTACTS, true);
            presenter.isShowPhoneContactTitle = false;
            ((AApayChoosePersonActivity) presenter.view).tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
            presenter.updateContactsTitle();
        }
    }
}
