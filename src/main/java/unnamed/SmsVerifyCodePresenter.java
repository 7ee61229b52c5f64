/*
 * Presenter for the SMS verification screen: sendSmsCode asks for a code of type "2", and
 * showError sends the typed code with the number to checkCode. Both requests run on the background
 * scheduler, report on the main thread and are composed with the view's destroy-event binding. A
 * status of BC200 means success, and any other status or an error passes a message to the view's
 * matching failure callback.
 */
package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;

/**
 * Sends the SMS code again and checks the code the user typed (showError(phone, code)).
 */
public class SmsVerifyCodePresenter extends WeakViewPresenter<SmsVerifyView> implements PaymentCodeView {

    /**
     * Checks code against the one sent to phone.
     */
    @Override
    public void showError(String phone, String code) {
        // Loading is shown before the request and hidden on both the reply path and the error
        // path.
        callback.onShowLoading();
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("msisdn", phone);
        params.put("code", code);
        // This is the same type value that sendSmsCode sends with its request.
        params.put("type", "2");
        ServiceClientFactory.getGatewayService(UserAccountApi.class).checkCode(params)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.<JsonObject>bindToDestroyEvent())
                .subscribe(json -> {
                    callback.hideLoading();
                    // text() returns "" for a missing status, which never equals BC200, so a reply
                    // without a status counts as a failure.
                    if ("BC200".equals(text(json, "status"))) {
                        callback.onVerifySuccess();
                    } else {
                        callback.onVerifyFail(text(json, "walletStatusMsg"));
                    }
                }, new ErrorConsumer((errorCode, msg) -> {
                    // Network and parsing errors reach the view through the same onVerifyFail as a
                    // refused code.
                    callback.hideLoading();
                    callback.onVerifyFail(msg);
                }));
    }

    /**
     * Shows a plain message to the user.
     */
    @Override
    public void showMessage(String message) {
        callback.showToast(message);
    }

    public void sendSmsCode(String phone) {
        WalletRequestBuilder.Holder.INSTANCE.sendVerificationCode(phone, "2")
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(bean -> {
                    if ("BC200".equals(bean.getStatus())) {
                        callback.onSendCodeSuccess(phone);
                    } else {
                        // On both failure paths the countdown is reset before the failure message
                        // is shown.
                        callback.resetCountDown();
                        callback.onSendCodeFail(bean.getWalletStatusMsg());
                    }
                }, new ErrorConsumer((errorCode, msg) -> {
                    callback.resetCountDown();
                    callback.onSendCodeFail(msg);
                }));
    }

    /**
     * Reads a field as a string, giving "" for a null object, a missing key or a JSON null, so
     * {"status":null} gives "". getAsString throws for an object or array value.
     */
    public static String text(JsonObject json, String key) {
        JsonElement element = json == null ? null : json.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }
}
