/*
 * Holds a response made of a list of DataBean rows, a status and a wallet status message.
 * Face2FaceListAdapter renders each DataBean as one row. @Keep on both classes stops shrinking
 * from removing or renaming their fields.
 */
package asia.bluepay.client.business.module.transfer.face2face.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class Face2FacePayListEntity {

    public List<DataBean> data;
    public String status;
    public String walletStatusMsg;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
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
         * In the adapter, each of these fields passes through AppHelper.nullToEmpty before
         * display. money is kept as a string and formatted there behind the currency prefix.
         */
        public String name;
        public String icon;
        public String money;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
