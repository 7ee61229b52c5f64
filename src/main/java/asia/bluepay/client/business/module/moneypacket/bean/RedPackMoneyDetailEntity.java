/*
 * Holds one detail record: message and status texts, packet and receive counts and amounts, sender
 * name and image, a resend code and a list of RedPacketDetailsListEntity rows. Every number stays
 * a string and nothing here checks that the counts or amounts agree. isContinueSend reads
 * canResend and each row's isKing reads isOptimal, both by exact string comparison. @Keep on both
 * classes keeps names intact under shrinking.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RedPackMoneyDetailEntity {

    public String walletStatusMsg;
    public String detailMsg;
    public String status;
    /**
     * Nothing enforces receiveQuantity ≤ packetQuantity or receiveAmount ≤ packetAmount. A
     * quantity of "3" with "5" received would be stored as given.
     */
    public String packetQuantity;
    public String packetAmount;
    /**
     * Kept as raw text, and unlike canResend no helper here turns it into a boolean.
     */
    public String isAllReceive;
    public String sendUserName;
    public String receiveAllPacketTime;
    public String receiveAmount;
    public String packetScription;
    public String receiveQuantity;
    public String sendUserImgUrl;
    public String myReceiveMoney;
    public String typeName;
    /**
     * Null until set. The getter returns this same list, not a copy.
     */
    public List<RedPacketDetailsListEntity> redPacketDetailsList;
    /**
     * Has no setter or getter. It is filled only through the public field and read only by
     * isContinueSend.
     */
    public String canResend;

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setDetailMsg(String detailMsg) {
        this.detailMsg = detailMsg;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setPacketQuantity(String packetQuantity) {
        this.packetQuantity = packetQuantity;
    }

    public void setPacketAmount(String packetAmount) {
        this.packetAmount = packetAmount;
    }

    public void setIsAllReceive(String isAllReceive) {
        this.isAllReceive = isAllReceive;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setReceiveAllPacketTime(String receiveAllPacketTime) {
        this.receiveAllPacketTime = receiveAllPacketTime;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public void setPacketScription(String packetScription) {
        this.packetScription = packetScription;
    }

    public void setReceiveQuantity(String receiveQuantity) {
        this.receiveQuantity = receiveQuantity;
    }

    public void setSendUserImgUrl(String sendUserImgUrl) {
        this.sendUserImgUrl = sendUserImgUrl;
    }

    public void setMyReceiveMoney(String myReceiveMoney) {
        this.myReceiveMoney = myReceiveMoney;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setRedPacketDetailsList(List<RedPacketDetailsListEntity> redPacketDetailsList) {
        this.redPacketDetailsList = redPacketDetailsList;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public String getDetailMsg() {
        return detailMsg;
    }

    public String getStatus() {
        return status;
    }

    public String getPacketQuantity() {
        return packetQuantity;
    }

    public String getPacketAmount() {
        return packetAmount;
    }

    public String getIsAllReceive() {
        return isAllReceive;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getReceiveAllPacketTime() {
        return receiveAllPacketTime;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public String getPacketScription() {
        return packetScription;
    }

    public String getReceiveQuantity() {
        return receiveQuantity;
    }

    public String getSendUserImgUrl() {
        return sendUserImgUrl;
    }

    public String getMyReceiveMoney() {
        return myReceiveMoney;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<RedPacketDetailsListEntity> getRedPacketDetailsList() {
        return redPacketDetailsList;
    }

    public boolean isContinueSend() {
        // Only the exact string "1" is true. Null, "0" or other text gives false without throwing.
        return "1".equals(canResend);
    }

    @Keep
    public static class RedPacketDetailsListEntity {

        public String amount;
        public String userName;
        public String userImgUrl;
        /**
         * A code read by isKing. Its getter also returns the raw text.
         */
        public String isOptimal;
        public String openTime;
        /**
         * Each row carries its own currency text next to amount. The outer class has no currency
         * field, so rows could in principle differ.
         */
        public String currency;

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public void setUserImgUrl(String userImgUrl) {
            this.userImgUrl = userImgUrl;
        }

        public void setIsOptimal(String isOptimal) {
            this.isOptimal = isOptimal;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getAmount() {
            return amount;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserImgUrl() {
            return userImgUrl;
        }

        public String getIsOptimal() {
            return isOptimal;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getCurrency() {
            return currency;
        }

        public boolean isKing() {
            // True only for the exact string "1", and null gives false. The row isKing in
            // RedPackBigCDetailEntity tests "2" on its type field, so the two are not
            // interchangeable.
            return "1".equals(isOptimal);
        }
    }
}
