/*
 * Observer for the set-password request. Success calls SetPwdFragmentPresenter.onSetPwdSuccess.
 * The no-data and failure cases show an error dialog titled common_warning, with either the BC524
 * string or the server's error message.
 */
package unnamed;

import android.app.Dialog;

import asia.bluepay.client.R;
import asia.bluepay.client.business.module.user.pwd.setpwd.SetPwdFragment;
import asia.bluepay.client.business.module.user.pwd.setpwd.SetPwdFragmentPresenter;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

public class SetPwdCallback extends DialogObserver {
	public final SetPwdFragmentPresenter presenter;

	public SetPwdCallback(SetPwdFragmentPresenter presenter, Dialog loadingDialog){
		super(loadingDialog);
		this.presenter = presenter;
	}

	@Override
	public void onSuccess(Object result) {
		JsonObject responseSetWalletPin = (JsonObject) result;
		SetPwdFragmentPresenter.onSetPwdSuccess(presenter);
	}

	@Override
	public void onNoData(BlueNoDataException exception) {
		// The texts come from the resources of presenter.view, so that view must be a
		// SetPwdFragment attached to its context when this runs.
		SetPwdFragmentPresenter.showErrorDialog(presenter, ((SetPwdFragment) presenter.view).getResources().getString(R.string.common_warning), ((SetPwdFragment) presenter.view).getResources().getString(R.string.BC524));
	}

	@Override
	public void onFail(String errorCode, String errorMsg) {
		SetPwdFragmentPresenter.showErrorDialog(presenter, ((SetPwdFragment) presenter.view).getResources().getString(R.string.common_warning), errorMsg);
	}
}
