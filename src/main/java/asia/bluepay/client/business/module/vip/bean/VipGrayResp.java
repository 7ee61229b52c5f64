/*
 * Carries a response with a status, a walletStatusMsg and a DataBean whose is_gray flag and url
 * are plain strings. @Keep on both classes stops shrinking from renaming their fields. This
 * matters when the fields are filled by reflection from keys with the same names.
 */
package asia.bluepay.client.business.module.vip.bean;

import androidx.annotation.Keep;

@Keep
public class VipGrayResp {
    public DataBean data;
    public String status;
    public String walletStatusMsg;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    @Keep
    public static class DataBean {
        /**
         * is_gray holds a string, so checks compare it with these constants ("1" or "0") using
         * equals. Any other value, or null, matches neither constant.
         */
        public static final String IsGray = "1";
        public static final String isNotGray = "0";
        public String is_gray;
        public String url;

        public String getIs_gray() {
            return is_gray;
        }

        public void setIs_gray(String is_gray) {
            this.is_gray = is_gray;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
