/*
 * Wraps a status string and a list of CloseContact records as one response object; @Keep keeps its
 * field names unchanged through code shrinking.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class CloseContacts {
    public String status;
    public List<CloseContact> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public List<CloseContact> getData() {
        return data;
    }

    public void setData(List<CloseContact> data) {
        this.data = data;
    }
}
