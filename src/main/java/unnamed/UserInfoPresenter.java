/*
 * Presenter for the profile edit screen whose five methods each start one network request and
 * report back to the view. showDetails saves name, sex and age, showLoading reloads the profile,
 * hideLoading fetches the KYC status, and showError and showMessage upload a file then store the
 * returned URL as background or icon. Each pipeline subscribes on Schedulers.b, delivers on the
 * main thread, writes results to CacheUtils, and calls the view only while hasCallback() is true.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.common.function.applog.PostUrlResp;
import asia.bluepay.wallet.me.bean.UserMsgBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.LinkedHashMap;

@SuppressLint("CheckResult")
public class UserInfoPresenter extends WeakViewPresenter<EditUserInfoView> implements WalletOperView {

    @Override
    public void showDetails(String blueId, String sex, String age) {
        AppLogApi appLogApi = ServiceClientFactory.getGatewayService(AppLogApi.class);

        // LinkedHashMap keeps the key order of the request body; null inputs are sent as empty
        // strings.
        HashMap<String, String> body = new LinkedHashMap<>();
        body.put("user_name", AppHelper.nullToEmpty(blueId));
        body.put("sex", AppHelper.nullToEmpty(sex));
        body.put("age", AppHelper.nullToEmpty(age));
        body.put("api", "3");

        appLogApi.updateUserInfo(body)
                .subscribeOn(Schedulers.b)
                .compose(callback.bindToDestroyEvent())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Consumer<CommonResp>() {
                    @Override
                    public void accept(CommonResp resp) throws Exception {
                        // Caches the arguments as passed in, so a null argument reaches the cache
                        // as null even though an empty string was sent.
                        CacheUtils.putString2("user_blueid", blueId);
                        CacheUtils.putString2("user_sex", sex);
                        CacheUtils.putString2("user_age", age);

                        // The view is notified only when hasCallback() holds; the cache above is
                        // written either way.
                        if (hasCallback()) {
                            callback.onEditUserInfoSuccess();
                        }
                    }
                }, new ErrorConsumer(new ErrorConsumer.ErrorCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (hasCallback()) {
                            callback.onEditUserInfoFail(errorCode, errorMsg);
                        }
                    }
                }));
    }

    @Override
    public void showLoading() {
        // Every requested field is sent with an empty value; the response fills five cache keys,
        // with user_pic stored as user_icon.
        HashMap<String, String> params = StringUtils.mapOf("user_name", "", "sex", "");
        params.put("age", "");
        params.put("user_pic", "");
        params.put("user_bg", "");

        // Failures go to the shared UserInfoErrorCallback.INSTANCE, so the view gets no failure
        // call from this request.
        CommonUtils.queryUserMessages(params)
                .subscribeOn(Schedulers.b)
                .compose(callback.bindToDestroyEvent())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Consumer<UserMsgBean>() {
                    @Override
                    public void accept(UserMsgBean userMsgBean) throws Exception {
                        CacheUtils.putString2("user_blueid", userMsgBean.user_name);
                        CacheUtils.putString2("user_sex", userMsgBean.sex);
                        CacheUtils.putString2("user_age", userMsgBean.age);
                        CacheUtils.putString2("user_icon", userMsgBean.user_pic);
                        CacheUtils.putString2("user_bg", userMsgBean.user_bg);

                        if (hasCallback()) {
                            callback.onRequestUserInfoSuccess();
                        }
                    }
                }, new ErrorConsumer(UserInfoErrorCallback.INSTANCE));
    }

    @Override
    public void hideLoading() {
        AppLogApi appLogApi = ServiceClientFactory.getGatewayService(AppLogApi.class);

        HashMap<String, String> body = new LinkedHashMap<>();
        // sdk carries the app's signature digest, api is 1 here against 3 for the profile update,
        // and req0 to req2 are sent empty.
        body.put("sdk", AppHelper.getSignatureDigest(AppContextHolder.getAppContext()));
        body.put("api", "1");
        body.put("lang", LanguageUtils.getCurrentLanguage());
        body.put("req0", "");
        body.put("req1", "");
        body.put("req2", "");

        appLogApi.getKycStatus(body)
                .subscribeOn(Schedulers.b)
                .compose(callback.bindToDestroyEvent())
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new Consumer<JsonObject>() {
                    @Override
                    public void accept(JsonObject jsonObject) throws Exception {
                        // A missing or JSON-null kyc_status makes this line throw; RxJava then
                        // hands the exception to the error consumer, which reports
                        // onRequestKycStatusFail.
                        String kycStatus = jsonObject.get("kyc_status").getAsString();
                        if (hasCallback()) {
                            callback.onRequestKycStatusSuccess(kycStatus);
                        }
                    }
                }, new ErrorConsumer(new ErrorConsumer.ErrorCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (hasCallback()) {
                            callback.onRequestKycStatusFail(errorCode, errorMsg);
                        }
                    }
                }));
    }

    @Override
    public void showError(String filePath) {
        // The upload runs first and flatMap sends its URL to updateUserBg with the user's id and
        // login token; subscribeOn moves both steps onto Schedulers.b.
        Observable<CommonResp> observable = OssUploader.getInstance().uploadFile(1, filePath)
                .flatMap(uploadResult -> {
                    String uploadUrl = uploadResult.uploadUrl;

                    return ServiceClientFactory.getGatewayService(AppLogApi.class).updateUserBg(
                            UserConfig.getInstance().getUid(),
                            UserConfig.getInstance().getLoginToken(),
                            AppHelper.nullToEmpty(uploadUrl)
                    );
                })
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.mainThread());
        // Bound through StringUtils.bindObservable instead of callback.bindToDestroyEvent().
        StringUtils.bindObservable(observable)
                .subscribe(new Consumer<CommonResp>() {
                    @Override
                    public void accept(CommonResp resp) throws Exception {
                        // Unlike the profile update, nothing is cached when the view is gone,
                        // because this check comes first.
                        if (!hasCallback()) {
                            return;
                        }

                        // The URL cached and reported is the one in the server response, not the
                        // upload URL; an empty one is reported as a failure with an empty code.
                        if (resp != null && !TextUtils.isEmpty(resp.getUrl())) {
                            CacheUtils.putString2("user_bg", resp.getUrl());
                            callback.onUploadUserBgSuccess(resp.getUrl());
                        } else {
                            callback.onUploadUserBgFail("", "url is empty");
                        }
                    }
                }, new ErrorConsumer(new ErrorConsumer.ErrorCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (hasCallback()) {
                            callback.onUploadUserBgFail(errorCode, errorMsg);
                        }
                    }
                }));
    }

    @Override
    public void showMessage(String filePath) {
        // Same upload as the background path, but the URL is posted through CommonUtils.postAppLog
        // and the returned URL becomes the icon.
        Observable<PostUrlResp> observable = OssUploader.getInstance().uploadFile(1, filePath)
                .flatMap(uploadResult -> CommonUtils.postAppLog(uploadResult.uploadUrl))
                .subscribeOn(Schedulers.b)
                .observeOn(MainThreadScheduler.mainThread());
        StringUtils.bindObservable(observable)
                .subscribe(new Consumer<PostUrlResp>() {
                    @Override
                    public void accept(PostUrlResp resp) throws Exception {
                        if (!hasCallback()) {
                            return;
                        }

                        if (resp != null && !TextUtils.isEmpty(resp.getUrl())) {
                            // Stored under user_icon, the same key showLoading fills from
                            // user_pic.
                            CacheUtils.putString2("user_icon", resp.getUrl());
                            callback.onUploadUserIconSuccess(resp.getUrl());
                        } else {
                            callback.onUploadUserIconFail("", "url is empty");
                        }
                    }
                }, new ErrorConsumer(new ErrorConsumer.ErrorCallback() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (hasCallback()) {
                            callback.onUploadUserIconFail(errorCode, errorMsg);
                        }
                    }
                }));
    }
}
