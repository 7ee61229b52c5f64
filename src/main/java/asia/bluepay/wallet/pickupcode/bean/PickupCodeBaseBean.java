package asia.bluepay.wallet.pickupcode.bean;

import androidx.annotation.Keep;

/**
 * The common answer of the pickup-code calls: status ("BC200" on success), message and payload.
 */
@Keep
public class PickupCodeBaseBean<T> {
    public String status;
    public String walletStatusMsg;
    public T data;

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public T getData() {
        return data;
    }
}
