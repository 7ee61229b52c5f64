/*
 * Fills the virtual card pager with the operations returned by the card operation API. When a
 * request yields nothing and no operations are shown yet, it falls back to the presenter's default
 * setup. On success it replaces the list contents, then builds a new pager adapter and page
 * indicators from the adapter's count.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.business.module.bankcard.bankcardmanager.adapter.VirtualCardPagerAdapter;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.beans.VirtualCardOprationResponse;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragment;
import asia.bluepay.client.business.module.bankcard.bankcardmanager.ui.BankCardVirtualFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.netlib.exception.BlueNoNetException;

import java.util.ArrayList;

/**
 * 卡片操作API 回调
 */
public class VirtualCardCallback extends ApiCallback<VirtualCardOprationResponse>{

    public final BankCardVirtualFragmentPresenter presenter;

    public VirtualCardCallback(BankCardVirtualFragmentPresenter presenter, Dialog dialog) {
        super(dialog);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(VirtualCardOprationResponse response) {
        ((BankCardVirtualFragment)presenter.view).pager.setTag(UserConfig.getInstance().getUid());
        // The list is created once and later cleared and refilled in place, so an existing list
        // keeps its identity across responses.
        if (presenter.operationItems == null) {
            presenter.operationItems = new ArrayList<>();
        }
        presenter.operationItems.clear();
        presenter.operationItems.addAll(response.getData());
        // A new adapter is built on every success. The indicators are created from that adapter's
        // count, so the two always match.
        presenter.pagerAdapter = new VirtualCardPagerAdapter(((BankCardVirtualFragment)presenter.view).getActivity(), presenter, presenter.operationItems);
        ((BankCardVirtualFragment)presenter.view).pager.setAdapter(presenter.pagerAdapter);
        presenter.createPageIndicators(presenter.pagerAdapter.getCount());
    }

    @Override
    public void onNoData(BlueNoDataException error) {
        // The defaults are set up only when nothing is shown yet, so a failed refresh keeps any
        // operations already loaded.
        if (AppHelper.isEmptyCollection(presenter.operationItems)) {
            BankCardVirtualFragmentPresenter.setupCardOperations(presenter);
        }
    }

    @Override
    public void onFail(String errorCode, String errorMsg) {
        if (AppHelper.isEmptyCollection(presenter.operationItems)) {
            BankCardVirtualFragmentPresenter.setupCardOperations(presenter);
        }
    }

    @Override
    public void onNoNet(BlueNoNetException e) {
        // The same fallback applies when there is no network, tested here by the list's size.
        if (presenter.operationItems.size() == 0) {
            BankCardVirtualFragmentPresenter.setupCardOperations(presenter);
        }
    }
}
