package asia.bluepay.client.business.module.aapay.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 * One page of the split-bill history: bills the user asked others to pay, or bills the user paid.
 */
@Keep
public class AAHistoryEntity {
    public List<AAHistory> data;
    public String status;
    public String walletStatusMsg;

    public List<AAHistory> getData() {
        return data;
    }

    /**
     * One bill. status "2" is paid, "3" out of date (as in AAReceiveDetailEntity); type "1" marks a
     * bill that another user asked this user to pay.
     */
    @Keep
    public static class AAHistory {
        public String tradeId;
        public String title;
        public String tag;
        public String price;
        public String time;
        public String status;
        public String statusMsg;
        public String type;

        public String getTradeId() {
            return tradeId;
        }

        public String getTitle() {
            return title;
        }

        public String getTag() {
            return tag;
        }

        public String getPrice() {
            return price;
        }

        public String getTime() {
            return time;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public boolean isSucceed() {
            return "2".equals(status);
        }

        public boolean isDateOut() {
            return "3".equals(status);
        }

        public boolean isOtherPay2Me() {
            return "1".equals(type);
        }
    }
}
