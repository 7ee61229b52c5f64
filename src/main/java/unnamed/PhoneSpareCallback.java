/*
 * Handles the reply to a spare-phone request. On success it opens PhoneSpareCodeActivity with the
 * spare number under the USER_PHONE_SPARE key; on no data or failure it shows the message in the
 * presenter's error dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;

import asia.bluepay.client.business.module.user.safeverify.PhoneSpareCodeActivity;
import asia.bluepay.client.business.module.user.safeverify.PhoneSpareSetActivityPresenter;
import asia.bluepay.client.router.AppEvent;
import asia.bluepay.netlib.exception.BlueNoDataException;

import com.google.gson.JsonObject;

import java.util.HashMap;

public class PhoneSpareCallback extends DialogObserver {
    public final PhoneSpareSetActivityPresenter presenter;
    public final String phoneSpare;

    public PhoneSpareCallback(PhoneSpareSetActivityPresenter presenter,
                       Dialog dialog,
                       String phoneSpare) {
        super(dialog);
        this.presenter = presenter;
        this.phoneSpare = phoneSpare;
    }

    @Override
    public void onData(Object jsonObject) {
        JsonObject jsObject = (JsonObject) jsonObject;
        HashMap<String,String> params = new HashMap<>();
        params.put("USER_PHONE_SPARE",phoneSpare);
        // presenter.view must be a Context, or the cast throws. The next screen receives only the
        // spare number captured at construction, not anything from the reply.
        AppEvent.startActivity((Context) presenter.view, PhoneSpareCodeActivity.class,params);
    }

    @Override
    public void onNoData(BlueNoDataException e) {
        presenter.showErrorDialog(e.getErrorMessage());
    }

    /**
     * 请求失败的回调，展示错误信息
     * @param code 错误码
     * @param msg 错误信息
     */
    @Override
    public void onFail(String code, String msg) {
        presenter.showErrorDialog(msg);
    }
}
