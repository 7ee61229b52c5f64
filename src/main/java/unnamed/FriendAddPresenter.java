/*
 * Sends an add-friend request for the view this presenter holds and, on success, fetches close
 * contacts. addFriend builds an ordered parameter map and fails at once through closeFriendAddFail
 * when no login token is stored. Otherwise it signs the map into one "encrypt" string, wraps that
 * with uid and api in a text/plain JSON body, and calls the wallet service on a background
 * scheduler. The reply is observed on the main thread through the view's bindToDestroyEvent
 * transformer, and any status other than "BC200" goes to the same failure callback.
 */
package unnamed;

import android.text.TextUtils;

import asia.bluepay.client.business.module.main.topup.bean.FriendAddBean;

import java.util.HashMap;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.util.LinkedHashMap;
import java.util.Map;

public class FriendAddPresenter extends WeakViewPresenter<FriendAddView> implements IFriendAddPresenter {

    @Override
    public void addFriend(final String phoneNumber, String firebaseNumber, String name, int telco, int avatar, int result) {
        // LinkedHashMap keeps keys in the order they are put, so buildSignedQuery sees them in
        // exactly this order when it iterates the map.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("id", "");
        params.put("channel", 2);
        params.put("msisdn", phoneNumber);
        // Going by the map keys, firebaseNumber is sent as user_pic, avatar as user_type and
        // result as default_pic.
        params.put("user_pic", firebaseNumber);
        params.put("user_name", name);
        params.put("relationship", 1);
        params.put("telco", telco);
        params.put("user_type", avatar);
        params.put("refer", "");
        params.put("default_pic", result);
        params.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        params.put("app_from", 0);
        params.put("app_version", String.valueOf(AppHelper.getVersionCode(AppContextHolder.getAppContext())));
        String uid = UserConfig.getInstance().getUid();

        // The headers map is left empty and passed as it is.
        Map<String, String> headers = new HashMap<>();
        String token = UserConfig.getInstance().getLoginToken();
        // This check runs before showLoading, so a missing token ends the call without a loading
        // indicator.
        if (TextUtils.isEmpty(token)) {
            getCallback().closeFriendAddFail();
            return;
        }
        getCallback().showLoading();
        // "secret" is added after the token check and before signing, so it is part of the signed
        // query.
        params.put("secret", token);


        BlueLog.debug("TopupNetManager", "params=" + params.keySet());


        String encrypt = AppHelper.buildSignedQuery(params);

        Map<String, Object> realParams = new LinkedHashMap<>();
        realParams.put("uid", uid);
        realParams.put("api", 1);
        realParams.put("encrypt", encrypt);

        String json = GsonHelper.getGson().toJson(realParams);
        RequestBody requestBody = RequestBody.create(MediaType.parse("text/plain"), json);

        ServiceClientFactory
                .getWalletService(ApiService.class)
                .addFriend(requestBody, headers)
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(getCallback().bindToDestroyEvent())
                .subscribe(new DialogObserver<FriendAddBean>(getCallback().getLoadingDialog()) {
                    @Override
                    public void onData(FriendAddBean o) {
                        if (!"BC200".equals(o.getStatus())) {
                            onFail(o.getStatus(), o.getWalletStatusMsg());
                        } else {
                            // The loading indicator is shown again for the follow-up contacts
                            // fetch, whose result CloseContactsCallback handles with the same
                            // loading dialog.
                            getCallback().showLoading();
                            WalletUtils.fetchCloseContacts().subscribeOn(RxSchedulers.background)
                                    .observeOn(MainThreadScheduler.mainThread())
                                    .compose(getCallback().bindToDestroyEvent())
                                    .subscribe(new CloseContactsCallback(FriendAddPresenter.this, getCallback().getLoadingDialog()));
                        }
                    }

                    // The error code and message are dropped here; the view only gets
                    // closeFriendAddFail.
                    @Override
                    public void onFail(String errorCode, String msg) {
                        getCallback().closeFriendAddFail();

                    }
                });
    }

}
