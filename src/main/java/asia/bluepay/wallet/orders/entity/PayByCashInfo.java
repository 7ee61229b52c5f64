/*
 * Wraps a list of PayByCashEvent$CashType entries; the getter returns the stored list itself, so
 * edits made through it change this object.
 */
package asia.bluepay.wallet.orders.entity;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class PayByCashInfo {

    public List<PayByCashEvent$CashType> cashList;

    public List<PayByCashEvent$CashType> getCashList() {
        return cashList;
    }

    public void setCashList(List<PayByCashEvent$CashType> cashList) {
        this.cashList = cashList;
    }
}
