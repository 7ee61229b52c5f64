/*
 * Holds a status, an HTTP code and a list of entries, each with a picture, a step description, a
 * title and a URL, with getters and setters for every field.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class PayHelpFaqResp implements Serializable {

    public String status;
    public String httpCode;
    /**
     * Stays null unless it is set, so callers check it before iterating.
     */
    public List<DataBean> data;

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

    /**
     * Static and Serializable, so the list in data can be serialized along with the outer object
     * without also writing an enclosing instance.
     */
    @Keep
    public static class DataBean implements Serializable {

        public String pic;
        public String stepDes;
        public String title;
        public String url;

        public DataBean() {}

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
