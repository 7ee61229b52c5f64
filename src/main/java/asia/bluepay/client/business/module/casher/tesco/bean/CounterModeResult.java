/*
 * Holds a payment-mode response: a status, a message and two lists of payment entries.
 * UsefulDataBean entries carry full detail (default flag, bank id, type, recommend flag, url and
 * url_type), while UnusefulDataBean entries carry only an icon and a display name. isGoWeb is the
 * one piece of logic: it turns url_type into a yes/no choice about opening a web page. toString
 * prints both lists, which in turn call each entry's own toString.
 */
package asia.bluepay.client.business.module.casher.tesco.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CounterModeResult {

    public String status;
    public String status_msg;
    /**
     * Entries with full detail, including the url_type that isGoWeb checks.
     */
    public List<UsefulDataBean> usefulData;
    /**
     * Entries with only icon and payName; no flag, type or url is available for these.
     */
    public List<UnusefulDataBean> unusefulData;

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public List<UnusefulDataBean> getUnusefulData() {
        return unusefulData;
    }

    public List<UsefulDataBean> getUsefulData() {
        return usefulData;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setUnusefulData(List<UnusefulDataBean> unusefulData) {
        this.unusefulData = unusefulData;
    }

    public void setUsefulData(List<UsefulDataBean> usefulData) {
        this.usefulData = usefulData;
    }

    /**
     * The lists are concatenated directly, so a null list prints as null and a filled one prints
     * as [UsefulDataBean{...}, ...] through each entry's toString.
     */
    @Override
    public String toString() {
        return "CounterModeResult{" +
                "status='" + status + '\'' +
                ", status_msg='" + status_msg + '\'' +
                ", usefulData=" + usefulData +
                ", unusefulData=" + unusefulData +
                '}';
    }

    /**
     * Two-field entry: nothing in it can drive navigation, since it has no url or url_type.
     */
    @Keep
    public static class UnusefulDataBean {
        public String icon;
        public String payName;

        public String getIcon() {
            return icon;
        }

        public String getPayName() {
            return payName;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        @Override
        public String toString() {
            return "UnusefulDataBean{" +
                    "icon='" + icon + '\'' +
                    ", payName='" + payName + '\'' +
                    '}';
        }
    }

    /**
     * Entry with every field a String, including flags such as defaultFlag and isrecommend, so any
     * checks on them are string comparisons done by callers.
     */
    @Keep
    public static class UsefulDataBean {
        public String icon;
        public String payName;
        public String defaultFlag;
        public String bankBdId;
        public String type;
        public String isrecommend;
        /**
         * Only the value "2" is treated specially, and only by isGoWeb.
         */
        public String url_type;
        public String url;

        public String getBankBdId() {
            return bankBdId;
        }

        public String getDefaultFlag() {
            return defaultFlag;
        }

        public String getIcon() {
            return icon;
        }

        public String getIsrecommend() {
            return isrecommend;
        }

        public String getPayName() {
            return payName;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public String getUrl_type() {
            return url_type;
        }

        public void setBankBdId(String bankBdId) {
            this.bankBdId = bankBdId;
        }

        public void setDefaultFlag(String defaultFlag) {
            this.defaultFlag = defaultFlag;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setIsrecommend(String isrecommend) {
            this.isrecommend = isrecommend;
        }

        public void setPayName(String payName) {
            this.payName = payName;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setUrl_type(String url_type) {
            this.url_type = url_type;
        }

        @Override
        public String toString() {
            return "UsefulDataBean{" +
                    "icon='" + icon + '\'' +
                    ", payName='" + payName + '\'' +
                    ", defaultFlag='" + defaultFlag + '\'' +
                    ", bankBdId='" + bankBdId + '\'' +
                    ", type='" + type + '\'' +
                    ", isrecommend='" + isrecommend + '\'' +
                    ", url_type='" + url_type + '\'' +
                    ", url='" + url + '\'' +
                    '}';
        }

        // url_type 为 "2" 时去 web 界面
        public boolean isGoWeb() {
            // Calling equals on the literal makes a null url_type return false instead of
            // throwing; the match is exact, so "02" or " 2" also return false.
            return "2".equals(url_type);
        }
    }
}
