/*
 * Holds one response carrying a QR code value, a status, a wallet status message and a unique id,
 * with plain getters and setters. @Keep stops code shrinking from removing or renaming these
 * fields and accessors, so field-name-based mapping still finds them.
 */
package asia.bluepay.client.business.module.transfer.face2face.bean;

import androidx.annotation.Keep;

@Keep
public class Face2FaceEntity {

    public String qr_code;

    public String status;

    public String walletStatusMsg;

    public String uniq_id;

    public String getQr_code() {
        return qr_code;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public String getUniq_id() {
        return uniq_id;
    }

    public void setUniq_id(String uniq_id) {
        this.uniq_id = uniq_id;
    }
}
