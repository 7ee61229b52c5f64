package unnamed;

/**
 * The checkout's pay-type state as the pay channel list sees it: the selected pay type, and a
 * refresh of the order's prices after a change.
 */
public interface PayOrderConfirmViewModel {

    String getPayTypeId();

    void setPayTypeId(String payTypeId);

    void refreshConfirmInfo(LoadCallback callback);
}
