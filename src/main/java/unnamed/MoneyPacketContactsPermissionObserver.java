/*
 * Handles the result of the contacts permission request for the money-packet contact search. When
 * read-contacts access is granted, it clears the cached flag and shows loading. It then loads
 * contacts on the computation scheduler and delivers them on the main thread, bound to the
 * activity's destroy event. A denied permission sets the cached flag to true.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

import android.Manifest;
import android.content.Context;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsSearchActivity;
import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsSearchActivityPresenter;

import java.util.List;

public class MoneyPacketContactsPermissionObserver implements Observer2 {

	public final MoneyPacketContactsSearchActivityPresenter presenter;

	public MoneyPacketContactsPermissionObserver(MoneyPacketContactsSearchActivityPresenter presenter) {
		this.presenter = presenter;
	}

	@Override
	public void onSubscribe(Disposable disposable) {

	}

	@Override
	public void onNext(Object value) {
		PermissionResult result = (PermissionResult) value;
		if (result.granted) {
			// A granted permission with any other name does nothing.
			if (result.name.equals(Manifest.permission.READ_CONTACTS)) {
				CacheUtils.putBoolean(Manifest.permission.READ_CONTACTS, false);
				presenter.setLoading(true);
				// just(1) only starts the chain, so that loadContacts runs off the main thread.
				Observable2.just(1)
						.subscribeOn(Schedulers.computationScheduler)
						.map(new ThrowingFunction<Integer, List>() {
							@Override
							public List apply(Integer integer) throws Exception {
								return presenter.loadContacts();
							}
						})
						.observeOn(MainThreadScheduler.mainThread())
						.compose(((MoneyPacketContactsSearchActivity) presenter.view).bindToDestroyEvent())
						.subscribe(contacts -> {
							// Loading is hidden both for a result and for an error, and a null
							// list leaves the current contacts and adapter untouched.
							presenter.hideLoadingState();
							if (contacts != null) {
								presenter.contacts = contacts;
								// The first result creates and attaches the adapter. Later results
								// swap its data, clear the selected positions and redraw.
								if (presenter.adapter == null) {
									presenter.adapter = new MoneyPacketContactAdapter((Context) presenter.view, contacts);
									((MoneyPacketContactsSearchActivity)presenter.view).slv_phone_contacts.setAdapter(presenter.adapter);
								} else {
									presenter.adapter.contacts = contacts;
									presenter.adapter.selectedPositions.clear();
									presenter.adapter.notifyDataSetChanged();
								}
							}
						}, throwable -> presenter.hideLoadingState());
			}
		} else {
			// Both branches store true, so the rationale flag does not change the outcome.
			if (result.shouldShowRequestPermissionRationale) {
				CacheUtils.putBoolean(Manifest.permission.READ_CONTACTS, true);
			} else {
				CacheUtils.putBoolean(Manifest.permission.READ_CONTACTS, true);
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
