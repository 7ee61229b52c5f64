/*
 * Handles the reply to setting a spare phone number. On success it stores presenter.phone as the
 * spare number, opens PhoneSpareSuccessActivity and finishes the current screen. An empty response
 * or a failure code shows the message through presenter.showErrorDialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import asia.bluepay.client.business.module.user.safeverify.PhoneSpareCodeActivity;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareCodeActivityPresenter;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSuccessActivity;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;

/***
 * 设置备用联系方式回调
 */
public class PhoneSpareCodeCallback extends ApiCallback {

    //presenter
    public final PhoneSpareCodeActivityPresenter presenter;

    public PhoneSpareCodeCallback(PhoneSpareCodeActivityPresenter presenter, Dialog progressDialog) {
        super(progressDialog);
        this.presenter = presenter;
    }

    /**
     * presenter.view is cast to both Context and PhoneSpareCodeActivity, so the view must be that
     * activity. The number is saved before the screens change.
     */
    @Override
    public void onData(Object respData) {
        //保存备用手机号
        UserContactPrefs.setUserPhoneSpare(presenter.phone);
        //跳转成功页
        AppEvent.startActivity((Context) presenter.view, PhoneSpareSuccessActivity.class);
        ((PhoneSpareCodeActivity) presenter.view).finish();
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.showErrorDialog(e.getErrorMessage());
    }

    /**
     * Every failure code is handled the same way: only the server message is shown.
     */
    @Override
    public void onFail(String resultCode, String message) {
        presenter.showErrorDialog(message);
    }

}
