/*
 * Handles the reply of the recent-contacts request on the money packet contacts screen. A
 * non-empty list is tagged, stored on the presenter and given to its adapter, and the section
 * title is shown. Every other outcome goes to the presenter's hideRecentSection. The dialog is
 * passed on to DialogObserver.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import asia.bluepay.client.business.module.moneypacket.MoneyPacketContactsActivityPresenter;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsData;
import asia.bluepay.client.business.module.moneypacket.bean.BigcContactsEntity;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

/**
 * Fills the recent contacts of the red packet contact screen. An empty list, no data, a failure or
 * no network hide that section instead.
 */
public class ContactsLoadCallback extends DialogObserver<BigcContactsEntity> {
    public final MoneyPacketContactsActivityPresenter presenter;

    public ContactsLoadCallback(MoneyPacketContactsActivityPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onData(BigcContactsEntity entity) {
        // A null entity and a list that AppHelper.isEmptyCollection reports empty both end here,
        // the same as a no-data or failed reply.
        if (entity == null || AppHelper.isEmptyCollection(entity.getData())) {
            MoneyPacketContactsActivityPresenter.hideRecentSection(presenter);
            return;
        }
        // Every item gets the item type "type_lear" before the list is stored, so the adapter
        // receives items already tagged.
        for (BigcContactsData data : entity.getData()) {
            data.setItemType("type_lear");
        }
        // The same list object is kept on the presenter and handed to the adapter. The title flag
        // and its visibility are set before updateContactTitle is called.
        presenter.learnContacts = entity.getData();
        presenter.learnContactsAdapter.setData(entity.getData());
        presenter.showRecentTitle = true;
        presenter.mView.tv_money_packet_recent_title.setVisibility(View.VISIBLE);
        presenter.updateContactTitle();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        MoneyPacketContactsActivityPresenter.hideRecentSection(presenter);
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        MoneyPacketContactsActivityPresenter.hideRecentSection(presenter);
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        MoneyPacketContactsActivityPresenter.hideRecentSection(presenter);
    }
}
