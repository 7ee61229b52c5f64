package asia.bluepay.wallet.pickupcode.bean;

import androidx.annotation.Keep;

/**
 * The user's own pickup QR (getOrderByToken): the content that the QR image encodes.
 */
@Keep
public class PickupUserQRBean {
    public String qrCode;

    public String getQrCode() {
        return qrCode;
    }
}
