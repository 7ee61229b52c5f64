package asia.bluepay.client.business.module.aapay.bean;

import androidx.annotation.Keep;

/**
 * The split-bill share that one user is asked to pay.
 */
@Keep
public class AAPayDetailEntity {
    public AAPayDetail data;
    public String status;
    public String walletStatusMsg;

    public AAPayDetail getData() {
        return data;
    }

    /**
     * status "1" still payable, "2" paid, "3" out of date (as in AAReceiveDetailEntity), "4" the
     * money was received (the asker's own view of another user's payment).
     */
    @Keep
    public static class AAPayDetail {
        public String icon;
        public String name;
        public String price;
        public String transfer_msg;
        public String status;
        public String statusMsg;

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getTransfer_msg() {
            return transfer_msg;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public boolean isSucceed() {
            return "2".equals(status);
        }

        public boolean isOutDate() {
            return "3".equals(status);
        }

        public boolean isGotMoney() {
            return "4".equals(status);
        }
    }
}
