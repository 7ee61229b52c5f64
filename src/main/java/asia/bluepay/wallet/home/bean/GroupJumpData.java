/*
 * Carries a jump instruction: a status envelope around DataBean, whose openWindows and openUrl
 * fields give the window setting and the target address. Both classes implement Serializable, so
 * the object can be written out by Java serialization, for example into an Intent extra.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class GroupJumpData implements Serializable {

    public DataBean data;
    public String status;
    public Object status_msg;
    public String walletStatusMsg;

    public DataBean getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public Object getStatus_msg() {
        return status_msg;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(Object status_msg) {
        this.status_msg = status_msg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    /**
     * Must stay Serializable too: serializing the outer object writes this nested data field along
     * with it.
     */
    @Keep
    public static class DataBean implements Serializable {

        public int openWindows;
        public String openUrl;

        public int getOpenWindows() {
            return openWindows;
        }

        public String getOpenUrl() {
            return openUrl;
        }

        public void setOpenWindows(int openWindows) {
            this.openWindows = openWindows;
        }

        public void setOpenUrl(String openUrl) {
            this.openUrl = openUrl;
        }
    }
}
