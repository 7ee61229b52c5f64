/*
 * Holds one saved bill as nine String fields with plain getters and setters, marked @Keep so
 * shrinking leaves its members as declared. BillpaymentMyBillsAdapter loads billIcon into the row
 * image, shows billTitle as the title and billDes as the description. It passes the whole entity
 * to its click listeners, which is how the remaining fields travel onward.
 */
package asia.bluepay.client.business.module.billpayment.bean;

import androidx.annotation.Keep;

@Keep
public class BillpaymentMyBillsItemEntity {

    /**
     * Shown as the row's description text in BillpaymentMyBillsAdapter.
     */
    public String billDes;
    /**
     * Passed straight to Glide's load, so it is used as whatever image source Glide accepts from a
     * String.
     */
    public String billIcon;
    public String billTitle;
    public String id;
    public String no;
    public String noLength;
    public String noName;
    public String remark;
    /**
     * Kept as a String with no parsing here, so its format is whatever the stored value holds.
     */
    public String remindDate;

    public String getBillDes() {
        return billDes;
    }

    public String getBillIcon() {
        return billIcon;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public String getId() {
        return id;
    }

    public String getNo() {
        return no;
    }

    public String getNoLength() {
        return noLength;
    }

    public String getNoName() {
        return noName;
    }

    public String getRemark() {
        return remark;
    }

    public String getRemindDate() {
        return remindDate;
    }

    public void setBillDes(String billDes) {
        this.billDes = billDes;
    }

    public void setBillIcon(String billIcon) {
        this.billIcon = billIcon;
    }

    public void setBillTitle(String billTitle) {
        this.billTitle = billTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public void setNoLength(String noLength) {
        this.noLength = noLength;
    }

    public void setNoName(String noName) {
        this.noName = noName;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemindDate(String remindDate) {
        this.remindDate = remindDate;
    }

}
