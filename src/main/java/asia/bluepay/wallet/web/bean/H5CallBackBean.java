package asia.bluepay.wallet.web.bean;

/**
 * The JSON answer handed back to a page through the JS bridge: a status code ("BC200" ok,
 * "BC500" failed), a message and optional data.
 */
public class H5CallBackBean {
    public String status;
    public String walletStatusMsg;
    public Object data;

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

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /** The data of a share result: the request code of the share that was started. */
    public static class ShareLinkData {
        public int requestCode;

        public ShareLinkData(int requestCode) {
            this.requestCode = requestCode;
        }
    }
}
