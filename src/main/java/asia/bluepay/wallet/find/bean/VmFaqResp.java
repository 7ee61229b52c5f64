/*
 * Holds a list of FAQ entries along with the reply's httpCode and status strings; each entry
 * stores a title, a step description, a picture reference and a url, and nothing here validates or
 * parses them.
 */
package asia.bluepay.wallet.find.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class VmFaqResp {

    /**
     * May be null when unset, so check it before iterating; the order is whatever the list was
     * built with.
     */
    public List<DataBean> data;
    public String httpCode;
    public String status;

    public List<DataBean> getData() {
        return data;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getStatus() {
        return status;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Keep
    public static class DataBean {

        /**
         * Stored as plain strings with no format check.
         */
        public String pic;
        public String stepDes;
        public String title;
        public String url;

        public String getPic() {
            return pic;
        }

        public String getStepDes() {
            return stepDes;
        }

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setStepDes(String stepDes) {
            this.stepDes = stepDes;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
