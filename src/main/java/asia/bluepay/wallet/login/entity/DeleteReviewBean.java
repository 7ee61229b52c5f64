/*
 * Response shape for a delete-review call: it inherits status and walletStatusMsg from BaseBean
 * and adds a nested payload whose only field, cancelDate, stays an unparsed string.
 */
package asia.bluepay.wallet.login.entity;

import androidx.annotation.Keep;

@Keep
public class DeleteReviewBean extends BaseBean {

    public DeleteReviewData data;

    public DeleteReviewData getData() {
        return data;
    }

    public void setData(DeleteReviewData data) {
        this.data = data;
    }

    @Keep
    public static class DeleteReviewData {

        public String cancelDate;

        public String getCancelDate() {
            return cancelDate;
        }

        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }
    }
}
