/*
 * Holds a notice-list result made of a status, a status message and a list of NoticeEntity items.
 * Each item is a set of string fields with plain getters and setters.
 */
package asia.bluepay.client.business.module.appinfo.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PublicNoticeEntity {
    /**
     * The fields are public and also have accessors. Both routes read and write the same value.
     */
    public List<NoticeEntity> data;
    public String status;
    public String status_msg;

    public List<NoticeEntity> getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public void setData(List<NoticeEntity> data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    @Keep
    public static class NoticeEntity {
        /**
         * Every field is a String, including durationTime and the flags, so any conversion to
         * numbers or booleans happens outside this class.
         */
        public String closeFlag;
        public String durationTime;
        public String id;
        public String msg;
        public String runingFlag;
        public String url;
        public String urlType;

        public String getCloseFlag() {
            return closeFlag;
        }

        public String getDurationTime() {
            return durationTime;
        }

        public String getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }

        public String getRuningFlag() {
            return runingFlag;
        }

        public String getUrl() {
            return url;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setCloseFlag(String closeFlag) {
            this.closeFlag = closeFlag;
        }

        public void setDurationTime(String durationTime) {
            this.durationTime = durationTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setRuningFlag(String runingFlag) {
            this.runingFlag = runingFlag;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }
    }
}
