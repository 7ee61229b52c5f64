/*
 * Sends the close-account request with empty parameters and reports the outcome to the view
 * through onUserDeleteReview. The loading indicator is hidden on both the reply path and the error
 * path.
 */
package unnamed;

import java.util.LinkedHashMap;

/**
 * Applies for closing the account. On status BC200 the view gets the date the account will close.
 */
public class DeleteReviewPresenter extends WeakViewPresenter<ReviewDeleteView> implements DeleteReviewActions {

    @Override
    public void deleteReview() {
        callback.showLoading();
        ServiceClientFactory.getGatewayService(UserAccountApi.class).deleteReview(new LinkedHashMap<>())
                .subscribeOn(RxSchedulers.background)
                .observeOn(MainThreadScheduler.mainThread())
                .compose(callback.bindToDestroyEvent())
                .subscribe(bean -> {
                    callback.hideLoading();
                    // Only status BC200 counts as success; any other status is reported as a
                    // failure along with the wallet status message.
                    boolean success = "BC200".equals(bean.getStatus());
                    // A success without a data object gives an empty date rather than null.
                    String date = success && bean.getData() != null ? bean.getData().getCancelDate() : "";
                    callback.onUserDeleteReview(success, date, bean.getWalletStatusMsg());
                }, new ErrorConsumer((code, msg) -> {
                    callback.hideLoading();
                    callback.onUserDeleteReview(false, "", msg);
                }));
    }
}
