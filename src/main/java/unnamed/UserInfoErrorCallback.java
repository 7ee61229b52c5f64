package unnamed;

/**
 * A failed profile refresh only leaves the cached values in place, so the error is just logged.
 */
public final class UserInfoErrorCallback implements ErrorConsumer.ErrorCallback {
    public static final UserInfoErrorCallback INSTANCE = new UserInfoErrorCallback();

    private UserInfoErrorCallback() {
    }

    @Override
    public void onError(String errorCode, String errorMsg) {
        android.util.Log.w("UserInfoPresenter", "query user info failed: " + errorCode + " " + errorMsg);
    }
}
