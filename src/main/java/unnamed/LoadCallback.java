package unnamed;

/**
 * Told when a checkout request starts and ends, so the screen can show and hide its spinner.
 * The presenter calls showLoading and hideLoading (or onComplete); screens implement onLoadStart and onLoadEnd.
 */
public abstract class LoadCallback {

    public abstract void onLoadStart();

    public abstract void onLoadEnd();

    public final void showLoading() {
        onLoadStart();
    }

    public final void hideLoading() {
        onLoadEnd();
    }

    public final void onComplete() {
        onLoadEnd();
    }
}
