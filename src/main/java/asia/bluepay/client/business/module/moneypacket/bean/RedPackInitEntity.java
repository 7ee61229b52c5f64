/*
 * Holds one record of string fields, plus three type-code constants and one derived check. isDone
 * reads hongBaoStatus with a negated comparison, so anything other than "1" counts as done. The
 * constants sit beside the type field, but this class never compares type against them; callers
 * must do that. @Keep keeps the class and its fields from being removed or renamed by shrinking.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

@Keep
public class RedPackInitEntity {
    /**
     * Three distinct codes, "1", "2" and "3". Comparing with the constant first, as
     * RED_PACK_TYPE_BIGC.equals(type), also keeps a null type from throwing.
     */
    public static final String RED_PACK_TYPE_MONEY = "1";
    public static final String RED_PACK_TYPE_BIGC  = "2";
    public static final String RED_PACK_TYPE_IM = "3";

    public String codeData;
    public String doneMsg;
    public String hongBaoId;
    public String hongBaoStatus;
    public String hongBaoTypeName;
    public String icon;
    public String status;
    public String transId;
    /**
     * setType accepts any string, so a value outside the three constants is stored unchanged.
     */
    public String type;
    public String username;
    public String walletStatusMsg;
    public String wish;

    public boolean isDone() {
        // Negated check: only the exact string "1" returns false. For example, "1" gives false
        // while "2", "0" and null all give true, so a missing status is treated as done.
        return !"1".equals(hongBaoStatus);
    }

    public String getCodeData() {
        return codeData;
    }

    public String getDoneMsg() {
        return doneMsg;
    }

    public String getHongBaoId() {
        return hongBaoId;
    }

    public String getHongBaoStatus() {
        return hongBaoStatus;
    }

    public String getHongBaoTypeName() {
        return hongBaoTypeName;
    }

    public String getIcon() {
        return icon;
    }

    public String getStatus() {
        return status;
    }

    public String getTransId() {
        return transId;
    }

    public String getType() {
        return type;
    }

    public String getUsername() {
        return username;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public String getWish() {
        return wish;
    }

    public void setCodeData(String codeData) {
        this.codeData = codeData;
    }

    public void setDoneMsg(String doneMsg) {
        this.doneMsg = doneMsg;
    }

    public void setHongBaoId(String hongBaoId) {
        this.hongBaoId = hongBaoId;
    }

    public void setHongBaoStatus(String hongBaoStatus) {
        this.hongBaoStatus = hongBaoStatus;
    }

    public void setHongBaoTypeName(String hongBaoTypeName) {
        this.hongBaoTypeName = hongBaoTypeName;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }
}
