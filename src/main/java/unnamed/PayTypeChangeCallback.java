package unnamed;

/**
 * Shows the checkout's spinner while the order is priced again for a newly chosen pay type.
 */
public class PayTypeChangeCallback extends LoadCallback {
    public final ConfirmPayChannelListener listener;

    public PayTypeChangeCallback(ConfirmPayChannelListener listener) {
        this.listener = listener;
    }

    @Override
    public void onLoadStart() {
        listener.activity.showLoading();
    }

    @Override
    public void onLoadEnd() {
        listener.activity.hideLoading();
    }
}
