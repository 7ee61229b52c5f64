/*
 * Wraps a cashier request in a public, reassignable field so callers can pass it along.
 */
package unnamed;

import asia.bluepay.wallet.cashier.CashierRequest;

/**
 * CashierRequest的持有者
 */

public class CashierRequestHolder {
    public CashierRequest request;

    public CashierRequestHolder(boolean backEnable, CashierRequest request) {

        this.request = request;
    }
}
