/*
 * Runs the pay result screen's network calls and reports results to the view callback. Each
 * request is built as a parameter map, subscribed on the computation scheduler, observed on the
 * main thread and bound to the view's lifecycle through compose. An anonymous DialogObserver or a
 * CommentCallback then handles the result. Handlers that touch the view check hasCallback() first.
 * hideLoading instead reads cached per-user values and sends a request only in one timing window.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import asia.bluepay.netlib.exception.BlueNoDataException;
import asia.bluepay.wallet.common.function.advert.bean.AdWrapperEntity;
import asia.bluepay.wallet.payresult.bean.DeliveryChannelTipEntity;
import asia.bluepay.wallet.payresult.bean.PayResultMsgEntity;
import asia.bluepay.wallet.payresult.bean.ResponseBaseEntity;
import asia.bluepay.wallet.payresult.bean.ShakeResultBean;
import asia.bluepay.wallet.payresult.bean.UserMsmStatusEntity;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ShakePayResultPresenter extends WeakViewPresenter<PayResultView> implements PayResultView2 {

    @Override
    public void showPaySuccess(String taskId, String prizeId) {
        // The map returned here must accept put, since four more keys are added: empty req0 to
        // req2, and api fixed to "1".
        Map<String, Object> params = StringUtils.twoEntryMap("taskId", taskId, "prizeId", prizeId);
        params.put("req0", "");
        params.put("req1", "");
        params.put("req2", "");
        params.put("api", "1");
        // Requests the prize for the task and reports every outcome only as a toast. This is the
        // one request here whose observer gets the callback's loading dialog; the others pass
        // null.
        ServiceClientFactory.create(WalletApi5.class)
                .getPrize(params)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(new DialogObserver<ResponseBaseEntity>(callback.getLoadingDialog()) {

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        ToastUtils.show(errorMessage, Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onData(ResponseBaseEntity responseDataObject) {
                        ToastUtils.show("Receive success", Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onNoData(BlueNoDataException ex) {
                        ToastUtils.show(ex.getErrorMessage(), Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void showPayFailure(String shoppingId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", UserConfig.getInstance().getUid());
        map.put("shopping_id", shoppingId);
        // Fetches the shake result for the current uid and shopping id. Data goes to
        // onShakeResult, and an error also calls it, with null.
        ServiceClientFactory.create(WalletApi5.class)
                .getShake(map)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(new DialogObserver<ShakeResultBean>(null) {
                    @Override
                    public void onData(ShakeResultBean responseDataObject) {
                        if (hasCallback()) {
                            callback.onShakeResult(responseDataObject);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The base error handling runs before the view is given the null result.
                        super.onError(throwable);
                        if (hasCallback()) {
                            callback.onShakeResult(null);
                        }
                    }
                });
    }

    @Override
    public void showPayProcessing(String reference, String type) {
        // LinkedHashMap sends the parameters in the order they are put.
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("uid", UserConfig.getInstance().getUid());
        map.put("api", "1");
        map.put("lang", LanguageUtils.getCurrentLanguage());
        map.put("sceneType", "1");
        map.put("type", type);
        // The reference goes in req0 while req1 and req2 stay empty.
        map.put("req0", reference);
        map.put("req1", "");
        map.put("req2", "");
        ServiceClientFactory.create(UserApi2.class)
                .request(map)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(new DialogObserver<UserMsmStatusEntity>(null) {
                    @Override
                    public void onData(UserMsmStatusEntity responseBaseEntity) {
                        if (hasCallback()) {
                            String status = responseBaseEntity.getUserMsmStatus();
                            // Only a status of exactly "1" gives true; null or any other value,
                            // such as "0", gives false.
                            callback.onRequestMsmStatusSuccess("1".equals(status));
                        }
                    }

                    // Failures and empty responses are ignored, so the view gets no status call in
                    // those cases.
                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                    }

                    @Override
                    public void onNoData(BlueNoDataException ex) {
                    }
                });
    }

    @Override
    public void showOrderStatus(String orderId) {
        // A null or empty order id skips the request and shows the default processing text at
        // once.
        if (TextUtils.isEmpty(orderId)) {
            callback.setProcessingDefaultText();
        } else {
            Map<String, Object> map = StringUtils.singleEntryMap("api", "1");
            map.put("lang", LanguageUtils.getCurrentLanguage());
            map.put("walletCurrency", "2");
            map.put("source", AppHelper.nullToEmpty(orderId));
            // Unlike the other requests, this one binds with bindToLifecycle instead of
            // bindToDestroyEvent.
            ServiceClientFactory.create(WalletApi5.class)
                    .getDeliveryChannelTips(map)
                    .subscribeOn(Schedulers.computationScheduler)
                    .observeOn(MainThreadScheduler.get())
                    .compose(callback.bindToLifecycle())
                    .subscribe(new DialogObserver<DeliveryChannelTipEntity>(null) {
                        @Override
                        public void onData(DeliveryChannelTipEntity responseDataObject) {
                            if (hasCallback()) {
                                // A null response and a missing data object both fall back to the
                                // default text.
                                DeliveryChannelTipEntity.DataBean entity = responseDataObject != null ? responseDataObject.getData() : null;
                                if (entity != null) {
                                    callback.setProcessingText(entity.getTitle(), entity.getStatus_msg(), entity.getDetail_msg(), entity.getContact_msg());
                                } else {
                                    callback.setProcessingDefaultText();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            super.onError(throwable);
                            // Errors fall back to the default text too, so each outcome that
                            // reaches these handlers sets some processing text.
                            if (hasCallback()) {
                                callback.setProcessingDefaultText();
                            }
                        }
                    });
        }
    }

    @Override
    public void showError(String adPositionId) {
        // Loads ads for the position id. The banner is shown only when the view is present and the
        // response has a non-empty ad list. Errors are left to the base observer.
        AdRepository.requestAdList(adPositionId)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(new DialogObserver<AdWrapperEntity>(null) {
                    @Override
                    public void onData(AdWrapperEntity responseDataObject) {
                        if (hasCallback() && null != responseDataObject && !AppHelper.isEmptyCollection(responseDataObject.getAdList())) {
                            callback.showBanner(responseDataObject);
                        }
                    }
                });
    }

    @Override
    public void hideLoading() {
        // The prompt logic runs unless the per-user switch was cached as false; a never-stored
        // switch defaults to true.
        if (CacheUtils.getBoolean(UserConfig.buildUidKey("key_pop_comment_switch"), true)) {
            // 第一次评分时间
            long startTime = CacheUtils.getLong(UserConfig.buildUidKey("key_pop_comment_time"), 0L);

            if (startTime != 0) {
                // 获取距离上次时间差
                long intervalTime = System.currentTimeMillis() - startTime;

                // The limits are 30 × 86,400,000 = 2,592,000,000 ms and 14 × 86,400,000 =
                // 1,209,600,000 ms. For example, 20 days since the stored time fails the first
                // test and passes the second, so the follow-level request is sent.
                if (intervalTime > 2592000000L) {
                    // 超过30天
                    if (hasCallback()) {
                        callback.showCommentDialog();
                    }
                } else if (intervalTime > 1209600000L) {
                    // 超过14天
                    Map<String, Object> params = new LinkedHashMap<>();
                    params.put("user_follow_level", "");

                    // Joins the keys with commas and drops the last comma. With the single key
                    // here, "user_follow_level," becomes "user_follow_level". params needs at
                    // least one key, or deleteCharAt fails on an empty builder.
                    StringBuilder sb = new StringBuilder();
                    for (Map.Entry entry : params.entrySet()) {
                        sb.append(entry.getKey()).append(",");
                    }
                    sb.deleteCharAt(sb.length() - 1);


                    LinkedHashMap<String, Object> mParams = new LinkedHashMap<>();
                    mParams.put("for", sb.toString());
                    mParams.put("api", "4");
                    // The joined key list is sent as "for" with api "4", and the response is
                    // handed to CommentCallback with this presenter.
                    ServiceClientFactory.create(UserApi2.class)
                            .request(mParams)
                            .subscribeOn(Schedulers.computationScheduler)
                            .observeOn(MainThreadScheduler.get())
                            .compose(callback.bindToDestroyEvent())
                            .subscribe(new CommentCallback(this, null));
                }

            } else {
                // With no stored time, this call only records the current time as the start, and
                // the prompt checks apply on later calls.
                CacheUtils.putLong(UserConfig.buildUidKey("key_pop_comment_time"), System.currentTimeMillis());
            }
        }
    }

    @Override
    public void showMessage(String shoppingId) {
        // Queries settlement for the shopping id with empty req0 to req2 and api "1". Data reaches
        // onQueryPayResultCompleted, and an error does too, with null. No-data and failure
        // responses only show a toast.
        Map<String, Object> paramsMap = StringUtils.twoEntryMap("shoppingId", shoppingId, "req0", "");
        paramsMap.put("req1", "");
        paramsMap.put("req2", "");
        paramsMap.put("api", "1");
        ServiceClientFactory.create(WalletApi5.class)
                .settle(paramsMap)
                .subscribeOn(Schedulers.computationScheduler)
                .observeOn(MainThreadScheduler.get())
                .compose(callback.bindToDestroyEvent())
                .subscribe(new DialogObserver<PayResultMsgEntity>(null) {
                    @Override
                    public void onData(PayResultMsgEntity payResultMsgEntity) {
                        if (hasCallback()) {
                            callback.onQueryPayResultCompleted(payResultMsgEntity);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        if (hasCallback()) {
                            callback.onQueryPayResultCompleted(null);
                        }
                    }

                    @Override
                    public void onNoData(BlueNoDataException ex) {
                        if (hasCallback()) {
                            callback.showToast(ex.getErrorMessage());
                        }
                    }

                    @Override
                    public void onFail(String errorCode, String errorMsg) {
                        if (hasCallback()) {
                            callback.showToast(errorMsg);
                        }
                    }
                });
    }
}
