/*
 * Handles a pull-to-refresh on the mart product list by asking the fragment for coarse and fine
 * location permissions and subscribing to the result. When the presenter's loading flag is set, it
 * first reloads products for the current queryId and uses MartReloadPermissionCallback. Otherwise
 * MartProductSubscriber handles the permission result.
 */
package unnamed;

import androidx.annotation.NonNull;

import asia.bluepay.client.business.module.mart.MartProductFragment;
import asia.bluepay.client.business.module.mart.MartProductFragmentPresenter;

public class MartRefreshListener implements OnRefreshListener {
    public final MartProductFragmentPresenter presenter;

    public MartRefreshListener(MartProductFragmentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh(@NonNull PopupBuilder refreshLayout) {
        MartProductFragmentPresenter presenter = this.presenter;
        if (presenter.loading) {
            presenter.loadProducts(presenter.queryId);
            String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            ((MartProductFragment) presenter.view).reqPermissions(permissions).subscribe(new MartReloadPermissionCallback(presenter));
        } else {
            String[] permissions = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"};
            ((MartProductFragment) presenter.view).reqPermissions(permissions).subscribe(new MartProductSubscriber(presenter));
        }
    }
}
