/*
 * Wraps a list of BigcContactsData in one field, data, which stays null until set. getData returns
 * that same list reference.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class BigcContactsEntity {
    public List<BigcContactsData> data;

    public void setData(List<BigcContactsData> data) {
        this.data = data;
    }

    public List<BigcContactsData> getData() {
        return data;
    }

}
