/*
 * Handles the auth-code request on the share bike screen. Every outcome first hides the
 * presenter's loading state. No data and failure both show the same BC524 string toast, and the
 * server message is not shown.
 */
package unnamed;

import android.app.Dialog;
import android.widget.Toast;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.bike.ui.ShareBikeAuthCodeActivityPresenter;
import asia.bluepay.client.business.module.merchant.bean.AuthCode;
import asia.bluepay.netlib.exception.BlueNoDataException;

public class ShareBikeAuthCallback extends ApiCallback<AuthCode> {

  public final ShareBikeAuthCodeActivityPresenter presenter;

  public ShareBikeAuthCallback(ShareBikeAuthCodeActivityPresenter presenter, Dialog runningDialog) {
    super(runningDialog);

    this.presenter = presenter;
  }

  @Override
  public void onData(AuthCode data) {
    // The AuthCode result itself is not read here.
    presenter.hideLoading();
    UserConfig.getInstance().getUid();
  }

  @Override
  public void onNoData(BlueNoDataException e) {
    presenter.hideLoading();
    Toast.makeText(this.presenter.getView().getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
  }

  @Override
  public void onFail(String rspCode, String msg) {
    presenter.hideLoading();
    Toast.makeText(this.presenter.getView().getApplicationContext(), R.string.BC524, Toast.LENGTH_SHORT).show();
  }
}
