/*
 * Carries the detail of one receive order: a per-person amount, a total, an amount named
 * reseverMoney, order and wallet status text, and two lists of AAReceive rows. getPayList and
 * setPayList work on dataNot, and getFinishedList and setFinishedList work on dataPaid. So the
 * accessor names differ from the field names, but both refer to the same lists. isOutDate is the
 * only value derived from the others.
 */
package asia.bluepay.client.business.module.aapay.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class AAReceiveDetailEntity {
    public String eachMoney;
    public String icon;
    public String msg;
    public String orderMsg;
    public String orderStatus;

    /**
     * Read and written as getPayList and setPayList; the field name and the accessor name refer to
     * the same list.
     */
    public List<AAReceive> dataNot;

    /**
     * Read and written as getFinishedList and setFinishedList.
     */
    public List<AAReceive> dataPaid;

    public String status;

    /**
     * 总金额
     */
    public String totalMoney;
    /**
     * The name is used as it stands; it is a separate string amount, distinct from totalMoney and
     * eachMoney.
     */
    public String reseverMoney;

    public String walletStatusMsg;

    public String getEachMoney() {
        return eachMoney;
    }

    /**
     * Returns the dataPaid field itself, so a caller that changes the returned list changes this
     * entity.
     */
    public List<AAReceive> getFinishedList() {
        return dataPaid;
    }

    public String getIcon() {
        return icon;
    }

    public String getMsg() {
        return msg;
    }

    public String getOrderMsg() {
        return orderMsg;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * Returns dataNot, the list named by the pay accessors, not dataPaid.
     */
    public List<AAReceive> getPayList() {
        return dataNot;
    }

    public String getReseverMoney() {
        return reseverMoney;
    }

    public String getStatus() {
        return status;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    /**
     * Only an orderStatus of exactly "3" gives true; any other value, including null, gives false.
     */
    public boolean isOutDate() {
        return "3".equals(orderStatus);
    }

    public void setEachMoney(String eachMoney) {
        this.eachMoney = eachMoney;
    }

    public void setFinishedList(List<AAReceive> finishedList) {
        this.dataPaid = finishedList;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setOrderMsg(String orderMsg) {
        this.orderMsg = orderMsg;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPayList(List<AAReceive> payList) {
        this.dataNot = payList;
    }

    public void setReseverMoney(String reseverMoney) {
        this.reseverMoney = reseverMoney;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class AAReceive {
        public String icon;
        /**
         * 昵称
         */
        public String name;
        public String price;
        public String status;

        public String statusMsg;

        public String time;


        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getStatus() {
            return status;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public String getTime() {
            return time;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
