package unnamed;

/**
 * Told when a checkout request starts and ends, so the screen can show and hide its spinner.
 * The presenter calls showLoading and hideLoading (or onComplete); screens implement either those
 * (LoadingViewDelegate) or onLoadStart and onLoadEnd.
 */
public interface LoadCallback {

    default void onLoadStart() {
    }

    default void onLoadEnd() {
    }

    default void showLoading() {
        onLoadStart();
    }

    default void hideLoading() {
        onLoadEnd();
    }

    default void onComplete() {
        hideLoading();
    }
}
