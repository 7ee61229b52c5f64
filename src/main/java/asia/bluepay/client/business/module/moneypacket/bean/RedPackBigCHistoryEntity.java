/*
 * Holds a list result: status, walletStatusMsg and DataEntity rows, each with icon, time, title,
 * prizeDes, prizeName and hongBaoId. No value is interpreted or converted here. Time is plain
 * text, so any sorting or date formatting is left to callers. @Keep on the outer and nested class
 * keeps names intact under shrinking.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class RedPackBigCHistoryEntity {

    public String status;
    public String walletStatusMsg;
    /**
     * Null until set. getData returns this same reference, not a copy, so callers share one list
     * with this object.
     */
    public List<DataEntity> data;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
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

    public List<DataEntity> getData() {
        return data;
    }

    @Keep
    public static class DataEntity {

        public String icon;
        /**
         * Text in whatever format was supplied. Comparing two values as strings orders them by
         * characters, not by time.
         */
        public String time;
        public String title;
        public String prizeDes;
        public String prizeName;
        /**
         * Shares its field name with RedPackInitEntity.hongBaoId. Nothing in these classes ties
         * the two together.
         */
        public String hongBaoId;

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setPrizeDes(String prizeDes) {
            this.prizeDes = prizeDes;
        }

        public void setPrizeName(String prizeName) {
            this.prizeName = prizeName;
        }

        public void setHongBaoId(String hongBaoId) {
            this.hongBaoId = hongBaoId;
        }

        public String getIcon() {
            return icon;
        }

        public String getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public String getPrizeDes() {
            return prizeDes;
        }

        public String getPrizeName() {
            return prizeName;
        }

        public String getHongBaoId() {
            return hongBaoId;
        }
    }
}
