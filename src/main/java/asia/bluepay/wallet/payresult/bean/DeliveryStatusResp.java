package asia.bluepay.wallet.payresult.bean;

import androidx.annotation.Keep;

/**
 * Answer of /api/wallet/deliver/queryStatus: the delivery state of a paid order.
 */
@Keep
public class DeliveryStatusResp {

    /** Delivery still running while "2"; "0" delivered and "1" failed, as the pay result statuses. */
    public static final String DELIVERING = "2";

    public String status;
    public String walletStatusMsg;
    public String deliverStatus;
    public String deliverMsg;

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public String getDeliverStatus() {
        return deliverStatus;
    }

    public String getDeliverMsg() {
        return deliverMsg;
    }
}
