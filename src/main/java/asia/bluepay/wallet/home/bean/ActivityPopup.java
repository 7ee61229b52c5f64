/*
 * Holds the parsed reply for the home page's activity popup. A status and a wallet status message
 * sit on the top level, and the popup's own fields are in data. All fields are public, with plain
 * getters and setters and no checks, so absent keys stay null.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.util.List;

/** The activity popup of the home page (api bargain/appPopUp): type 1 opens its page, type 2 shows a group-cut result. */
@Keep
public class ActivityPopup {
    public String status;
    public String walletStatusMsg;
    public DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {
        /**
         * An int, so it reads 0 when nothing sets it; 0 is neither of the two kinds named above.
         */
        public int type;
        public String activity;
        public String title;
        public String content;
        public String money;
        public String productImg;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getActivity() {
            return activity;
        }

        public void setActivity(String activity) {
            this.activity = activity;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getProductImg() {
            return productImg;
        }

        public void setProductImg(String productImg) {
            this.productImg = productImg;
        }
    }
}
