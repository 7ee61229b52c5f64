/*
 * Handles a contacts reply for AApayChoosePersonActivityPresenter. A non-empty list is tagged,
 * stored in learContacts and shown through learAdapter, and then the recent title is shown. An
 * empty list, a no-data reply, a failure or no network all hide that title through
 * hideRecentTitle.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivity;
import asia.bluepay.client.business.module.aapay.AApayChoosePersonActivityPresenter;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

public class ContactsLoadSubscriber extends DialogObserver<BigcContactsEntity> {

    public final AApayChoosePersonActivityPresenter presenter;

    public ContactsLoadSubscriber(AApayChoosePersonActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(BigcContactsEntity entity) {
        // The first reply builds the adapter and attaches it to slv_lear_contacts. Later replies
        // keep that adapter and only replace its data.
        if (!AppHelper.isEmptyCollection(entity.getData())) {
            if (presenter.learAdapter == null) {
                //设置数据源
                for (int i = 0; i < entity.getData().size(); i++) {
                    // Every item is tagged before the adapter sees it, with type_lear and its list
                    // position, so the third contact gets index 2.
                    BigcContactsData bigcContactsData = entity.getData().get(i);
                    bigcContactsData.setItemType("type_lear");
                    bigcContactsData.setIndexInAdapter(i);
                }
                presenter.learContacts = entity.getData();
                // presenter.view is cast to Context here and to the activity next, so it must be
                // that activity. learContacts and the adapter share the same list object.
                presenter.learAdapter = new ContactsAdapter((Context) presenter.view, entity.getData());
                ((AApayChoosePersonActivity) presenter.view).slv_lear_contacts.setAdapter(presenter.learAdapter);
            } else {
                // This is the same tagging as above, so indexes restart at 0 for each new list.
                for (int i = 0; i < entity.getData().size(); i++) {
                    BigcContactsData bigcContactsData = entity.getData().get(i);
                    bigcContactsData.setItemType("type_lear");
                    bigcContactsData.setIndexInAdapter(i);
                }
                presenter.learContacts = entity.getData();
                presenter.learAdapter.setData(entity.getData());
            }
            // The flag is set before updateContactsTitle runs, so that call sees it as true.
            presenter.isShowRecentTitle = true;
            presenter.updateContactsTitle();

        } else {
            AApayChoosePersonActivityPresenter.hideRecentTitle(presenter);
        }
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        AApayChoosePersonActivityPresenter.hideRecentTitle(presenter);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        AApayChoosePersonActivityPresenter.hideRecentTitle(presenter);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        AApayChoosePersonActivityPresenter.hideRecentTitle(presenter);
    }
}
