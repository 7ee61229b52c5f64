/*
 * Holds a notice-list response as plain string status fields plus a list of NoticeEntity items,
 * each item being a set of string fields with matching getters and setters. The fields are public
 * and also have accessors, so reading a field directly and calling its getter give the same value.
 * No parsing, validation or defaults happen here; every field stays null until something assigns
 * it.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import java.util.List;

/**
 *
 * 公告  实体类
 */
@Keep
public class PublicNoticeEntity {

    public String status;
    public String status_msg;

    public List<NoticeEntity> getData() {
        return data;
    }

    public void setData(List<NoticeEntity> data) {
        this.data = data;
    }

    /**
     * Stores whatever list reference is set, with no copy, so callers that change the list change
     * this object's data; null until assigned.
     */
    public List<NoticeEntity> data;

    public String getStatus_msg() {
        return status_msg;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    /**
     * Static nested type, so items can be created and passed around without an enclosing
     * PublicNoticeEntity instance.
     */
    @Keep
    public static class NoticeEntity {

        public String id;
        /**
         * Kept as a String like every other field here; any numeric or time use needs parsing by
         * the caller, which must handle null and non-numeric text.
         */
        public String durationTime;
        public String msg;
        /**
         * Flag values are plain strings, so callers must compare with equals on the expected
         * literal rather than treat them as booleans.
         */
        public String closeFlag;

        public String urlType;
        public String url;
        public String runingFlag;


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
