package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.mart.MartOrderFragmentPresenter;

/**
 * Pull to refresh on the vending-machine order list starts again from page 1.
 */
public class MartRefreshListener2 implements OnRefreshListener {

    public final MartOrderFragmentPresenter presenter;

    public MartRefreshListener2(MartOrderFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        presenter.page = 1;
        MartOrderFragmentPresenter.loadPage(presenter);
    }
}
