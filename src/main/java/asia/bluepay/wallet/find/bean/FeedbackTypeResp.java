/*
 * Holds a list of feedback categories, each with an id plus English and local display text; the
 * outer class only wraps the list and the nested class only stores strings.
 */
package asia.bluepay.wallet.find.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class FeedbackTypeResp {

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    @Keep
    public static class DataBean {

        /**
         * Two texts for one id, so choosing which one to show is left to the caller.
         */
        public String feedback_en;
        public String feedback_local;
        public String id;

        public String getFeedback_en() {
            return feedback_en;
        }

        public String getFeedback_local() {
            return feedback_local;
        }

        public String getId() {
            return id;
        }

        public void setFeedback_en(String feedback_en) {
            this.feedback_en = feedback_en;
        }

        public void setFeedback_local(String feedback_local) {
            this.feedback_local = feedback_local;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
