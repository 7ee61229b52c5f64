/*
 * Holds what the screen shows after a red packet is opened: the sender's name and picture, the
 * message, the amount received, status fields and the transaction id. All of them are strings with
 * plain getters and setters. The @Keep annotation stops code shrinking from removing or renaming
 * the class. The one derived value is openFiled, which reads isReceive to tell whether the packet
 * is still unclaimed.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

/**
 * 红包开启后，需要显示的数据
 */
@Keep
public class RedPackMoneyOpenEntity {
    /**
     * 发送者名字
     */
    public String sendUserName;
    /**
     * 发送者头像
     */
    public String sendUserImgUrl;

    /**
     * 文字描述
     */
    public String packetScription;

    /**
     * 领取金额
     */
    public String receiveAmount;

    /**
     * 状态
     */
    public String status;

    /**
     * 0:未领取 1:已领取
     */
    public String isReceive;

    /**
     * 后台返回的流水ID
     */
    public String trans_id;

    /**
     * 钱包状态描述
     */
    public String walletStatusMsg;

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    public String getSendUserImgUrl() {
        return sendUserImgUrl;
    }

    public void setSendUserImgUrl(String sendUserImgUrl) {
        this.sendUserImgUrl = sendUserImgUrl;
    }

    public String getPacketScription() {
        return packetScription;
    }

    public void setPacketScription(String packetScription) {
        this.packetScription = packetScription;
    }

    public String getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(String receiveAmount) {
        this.receiveAmount = receiveAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIsReceive() {
        return isReceive;
    }

    public void setIsReceive(String isReceive) {
        this.isReceive = isReceive;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public void setTrans_id(String trans_id) {
        this.trans_id = trans_id;
    }

    /**
     * 未领取时返回 true
     */
    public boolean openFiled() {
        // The literal is compared first, so a null isReceive gives false instead of throwing. Only
        // the exact string "0" gives true; "1", null, "" or any other value all give false.
        return "0".equals(isReceive);
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }
}
