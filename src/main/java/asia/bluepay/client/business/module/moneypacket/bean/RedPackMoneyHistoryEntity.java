/*
 * Holds a summary with totals plus a list of RedPacketDetailsListEntity rows. Each row records
 * packet and receive counts, an amount, open time, user name and image, trans_id, prizeDes and a
 * current status. No value is derived or interpreted here. The totals are stored as supplied, not
 * summed from the rows. @Keep on both classes keeps names intact under shrinking.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RedPackMoneyHistoryEntity {

    public String userImgUrl;
    /**
     * totalAmount and totalPacketQuantity are not recomputed from redPacketDetailsList, so they
     * can disagree with the sum of the rows.
     */
    public String totalAmount;
    /**
     * Stored as text, and nothing in this class branches on it.
     */
    public String queryType;
    public String status;
    public String title;
    public String totalPacketQuantity;
    public String walletStatusMsg;
    /**
     * Null until set. The getter returns this same list, so changes made by a caller are seen
     * here.
     */
    public List<RedPacketDetailsListEntity> redPacketDetailsList;

    public void setUserImgUrl(String userImgUrl) {
        this.userImgUrl = userImgUrl;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalPacketQuantity(String totalPacketQuantity) {
        this.totalPacketQuantity = totalPacketQuantity;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setRedPacketDetailsList(List<RedPacketDetailsListEntity> redPacketDetailsList) {
        this.redPacketDetailsList = redPacketDetailsList;
    }

    public String getUserImgUrl() {
        return userImgUrl;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getQueryType() {
        return queryType;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getTotalPacketQuantity() {
        return totalPacketQuantity;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public List<RedPacketDetailsListEntity> getRedPacketDetailsList() {
        return redPacketDetailsList;
    }

    @Keep
    public static class RedPacketDetailsListEntity {
        public String packetQuantity;
        /**
         * Raw status text with no helper here to interpret it, unlike the code checks in the
         * detail classes.
         */
        public String currentStatus;
        public String amount;
        public String openTime;
        public String userName;
        public String userImgUrl;
        /**
         * The field name has an underscore while its accessors are setTransId and getTransId. Code
         * reading fields directly sees trans_id, and code going through bean accessors sees
         * transId.
         */
        public String trans_id;
        /**
         * Both this and packetQuantity are text, and nothing checks that the received count stays
         * within the packet count.
         */
        public String receiveQuantity;
        /**
         * Same name as prizeDes in RedPackBigCHistoryEntity.DataEntity, but the classes are
         * separate and nothing copies between them.
         */
        public String prizeDes;

        public void setPacketQuantity(String packetQuantity) {
            this.packetQuantity = packetQuantity;
        }

        public void setCurrentStatus(String currentStatus) {
            this.currentStatus = currentStatus;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }

        public void setTransId(String trans_id) {
            this.trans_id = trans_id;
        }

        public void setReceiveQuantity(String receiveQuantity) {
            this.receiveQuantity = receiveQuantity;
        }

        public void setPrizeDes(String prizeDes) {
            this.prizeDes = prizeDes;
        }

        public String getPacketQuantity() {
            return packetQuantity;
        }

        public String getCurrentStatus() {
            return currentStatus;
        }

        public String getAmount() {
            return amount;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public String getTransId() {
            return trans_id;
        }

        public String getReceiveQuantity() {
            return receiveQuantity;
        }

        public String getPrizeDes() {
            return prizeDes;
        }
    }
}
