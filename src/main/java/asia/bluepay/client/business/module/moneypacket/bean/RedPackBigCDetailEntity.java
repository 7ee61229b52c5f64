/*
 * Holds one detail record: status text, sender name, type name, icon, the received amount, a wish,
 * a continue code and a list of DataEntity rows. isGotOver and isContinueSend turn the string
 * codes into booleans by exact comparison, so a null or unknown code yields false. Each row
 * answers isKing from its own type field. Both the outer and nested classes carry @Keep, so
 * shrinking leaves their names alone.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RedPackBigCDetailEntity {

    public String status;
    public String walletStatusMsg;
    public String detailMsg;
    public String hongBaoStatus;
    public String sendUserName;
    /**
     * Has no setter or getter, unlike its siblings. It is filled only through the public field and
     * read only by isContinueSend.
     */
    public String continueType;
    public String typeName;
    public String icon;
    public String myReceiveMoney;
    public String wish;
    /**
     * Null until set. getData hands back this same list, so edits made through the returned list
     * show up here.
     */
    public List<DataEntity> data;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setDetailMsg(String detailMsg) {
        this.detailMsg = detailMsg;
    }

    public void setHongBaoStatus(String hongBaoStatus) {
        this.hongBaoStatus = hongBaoStatus;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMyReceiveMoney(String myReceiveMoney) {
        this.myReceiveMoney = myReceiveMoney;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public void setData(List<DataEntity> data) {
        this.data = data;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public String getDetailMsg() {
        return detailMsg;
    }

    public String getHongBaoStatus() {
        return hongBaoStatus;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getIcon() {
        return icon;
    }

    public String getMyReceiveMoney() {
        return myReceiveMoney;
    }

    public String getWish() {
        return wish;
    }

    public List<DataEntity> getData() {
        return data;
    }

    /**
     * 是否是 welldone .
     */
    public boolean isGotOver() {
        // With the constant on the left, a null hongBaoStatus returns false instead of throwing.
        // Only the exact string "2" passes; " 2" or "02" do not.
        return "2".equals(hongBaoStatus);
    }

    /**
     * 继续发红包.
     */
    public boolean isContinueSend() {
        // Only the exact string "1" returns true. Null, "0" or any other text returns false.
        return "1".equals(continueType);
    }

    @Keep
    public static class DataEntity {

        public String username;
        public String hongBaoName;
        public String openTime;
        public String userIcon;
        /**
         * Holds a code read by isKing, and nothing else here interprets it.
         */
        public String type;

        public void setUsername(String username) {
            this.username = username;
        }

        public void setHongBaoName(String hongBaoName) {
            this.hongBaoName = hongBaoName;
        }

        public void setOpenTime(String openTime) {
            this.openTime = openTime;
        }

        public void setUserIcon(String userIcon) {
            this.userIcon = userIcon;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getUsername() {
            return username;
        }

        public String getHongBaoName() {
            return hongBaoName;
        }

        public String getOpenTime() {
            return openTime;
        }

        public String getUserIcon() {
            return userIcon;
        }

        public String getType() {
            return type;
        }

        public boolean isKing() {
            // Only the exact string "2" is true, and a null type gives false.
            // RedPackMoneyDetailEntity's row isKing checks "1" on a different field, so the two
            // methods of the same name use different codes.
            return "2".equals(type);
        }
    }
}
