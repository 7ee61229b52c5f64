/*
 * Carries the details of a red envelope: owner id and name, wish, trade number and a data string.
 * All five fields start null; ChatItemEntity.Builder.setRedPackMsgBody fills each one and attaches
 * the object to a message body.
 */
package asia.bluepay.client.business.module.im.bean;

import androidx.annotation.Keep;

@Keep
public class ChatRedPacket {
    /**
     * Stored and returned as given; no format is enforced here.
     */
    public String data;
    public String redPackOwnerId;
    public String redPackOwnerName;
    public String redPackTradeNo;
    public String redPackWish;

    public String getData() {
        return data;
    }

    public String getRedPackOwnerId() {
        return redPackOwnerId;
    }

    public String getRedPackOwnerName() {
        return redPackOwnerName;
    }

    public String getRedPackTradeNo() {
        return redPackTradeNo;
    }

    public String getRedPackWish() {
        return redPackWish;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setRedPackOwnerId(String redPackOwnerId) {
        this.redPackOwnerId = redPackOwnerId;
    }

    public void setRedPackOwnerName(String redPackOwnerName) {
        this.redPackOwnerName = redPackOwnerName;
    }

    public void setRedPackTradeNo(String redPackTradeNo) {
        this.redPackTradeNo = redPackTradeNo;
    }

    public void setRedPackWish(String redPackWish) {
        this.redPackWish = redPackWish;
    }
}
