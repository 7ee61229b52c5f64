/*
 * Handles a contacts-permission result for the money-packet contacts screen and writes the outcome
 * into the presenter and its view. A granted READ_CONTACTS result stores false under that
 * permission's key in CacheUtils. It then loads phone contacts off the main thread and, back on
 * the main thread, fills or refreshes the adapter and sets the contact title. A denied result
 * stores true under the same key, hides the title and shows the no-permission text. The subscribe,
 * error and complete callbacks do nothing.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivityPresenter;

import java.util.List;
import io.reactivex.functions.Function;

public class ContactsPermissionObserver implements k63 {

    public final MoneyPacketContactsActivityPresenter presenter;

    public ContactsPermissionObserver(MoneyPacketContactsActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable2 d) {

    }

    @Override
    public void onNext(Object o) {
        // The emitted object must be a PermissionResult; any other type throws ClassCastException
        // here.
        PermissionResult permission = (PermissionResult) o;
        // A granted result for any permission other than READ_CONTACTS changes nothing.
        if (permission.granted) {
            // 用户同意读取联系人
            if (permission.name.equals(Manifest.permission.READ_CONTACTS)) {
                CacheUtils.putBoolean(Manifest.permission.READ_CONTACTS, false);
                // The emitted 1 only starts the chain: map ignores it and runs loadPhoneContacts
                // on the computation scheduler, the result is delivered on the main thread, and
                // the view's bindToDestroyEvent transformer is applied, which requires
                // presenter.view to be a MoneyPacketContactsActivity or the cast fails.
                Observable2.just(Integer.valueOf(1))
                        .subscribeOn(Schedulers.computation())
                        .map((Function<Integer, List>) integer -> presenter.loadPhoneContacts())
                        .observeOn(MainThreadScheduler.get())
                        .compose(((MoneyPacketContactsActivity) presenter.view).bindToDestroyEvent())
                        .subscribe(phoneContacts -> {
                            presenter.phoneContacts = phoneContacts;
                            if (phoneContacts != null) {
                                // The adapter is created on the first load only; later loads reuse
                                // it through setData.
                                if (presenter.phoneContactsAdapter == null) {
                                    presenter.phoneContactsAdapter = new ContactsAdapter((Context) presenter.view, phoneContacts);
                                    presenter.view.slv_phone_contacts.setAdapter(presenter.phoneContactsAdapter);
                                } else {
                                    presenter.phoneContactsAdapter.setData(phoneContacts);
                                }
                                // A non-empty list shows the contact title and an empty list hides
                                // it; this branch does not change the no-permission text.
                                if (phoneContacts.size() > 0) {
                                    presenter.showContactTitle = true;
                                    presenter.updateContactTitle();
                                } else {
                                    presenter.showContactTitle = false;
                                    presenter.updateContactTitle();
                                }
                            } else {
                                // A null list is handled like a denied permission.
                                presenter.showContactTitle = false;
                                presenter.view.tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
                                presenter.updateContactTitle();
                            }
                        });
            }
        } else {
            // Both denial branches do the same work; the rationale flag only decides which of the
            // two comments applies.
            if (permission.shouldShowRequestPermissionRationale) {
                CacheUtils.putBoolean(Manifest.permission.READ_CONTACTS, true);
                presenter.showContactTitle = false;
                presenter.view.tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
                presenter.updateContactTitle();
                //用户拒绝请求，但未选择“不再提示此权限”
            } else {
                // 用户拒绝请求，并选择“不再提示此权限”
                CacheUtils.putBoolean(Manifest.permission.READ_CONTACTS, true);
                presenter.showContactTitle = false;
                presenter.view.tv_money_packet_contact_no_power.setVisibility(View.VISIBLE);
                presenter.updateContactTitle();
            }
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
