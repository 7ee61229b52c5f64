/*
 * Holds an ad response as a status string and a list of AdBean entries. Each entry has a picture,
 * a link and link type, detail text, flags, a sequence, a tag and start and end times. Both
 * classes are Serializable, so the whole object can go through Java serialization, for example as
 * an Intent extra, provided the list it holds is serializable too. The accessor names keep the
 * underscores of their fields, as in getDetail_msg.
 */
package asia.bluepay.wallet.home.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding or renaming
 * a field changes that ID, and older serialized copies then fail to read with
 * InvalidClassException.
 */
@Keep
public class HomeBigAdBean implements Serializable {

    public String status;
    public List<AdBean> ad;

    public List<AdBean> getAd() {
        return ad;
    }

    public void setAd(List<AdBean> ad) {
        this.ad = ad;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The fields sit after the accessors. start_time and end_time are plain strings with no
     * parsing or range check, so nothing here filters out an entry whose time window has passed.
     */
    @Keep
    public static class AdBean implements Serializable {

        public String getDetail_msg() {
            return detail_msg;
        }

        public void setDetail_msg(String detail_msg) {
            this.detail_msg = detail_msg;
        }

        public String getEnd_time() {
            return end_time;
        }

        public void setEnd_time(String end_time) {
            this.end_time = end_time;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLoginFlag() {
            return loginFlag;
        }

        public void setLoginFlag(String loginFlag) {
            this.loginFlag = loginFlag;
        }

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getSequence() {
            return sequence;
        }

        public void setSequence(String sequence) {
            this.sequence = sequence;
        }

        public String getShow_flag() {
            return show_flag;
        }

        public void setShow_flag(String show_flag) {
            this.show_flag = show_flag;
        }

        public String getStart_time() {
            return start_time;
        }

        public void setStart_time(String start_time) {
            this.start_time = start_time;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        public String detail_msg;
        public String end_time;
        public String id;
        public String loginFlag;
        public String pic;
        public String sequence;
        public String show_flag;
        public String start_time;
        public String tag;
        public String url;
        public String url_type;
    }
}
