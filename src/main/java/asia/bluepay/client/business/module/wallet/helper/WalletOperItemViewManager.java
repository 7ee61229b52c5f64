/*
 * Lazily created shared instance, plus the enum of wallet entry types. getInstance is
 * synchronized, so simultaneous first calls still create one object; the wallet screen builds its
 * rows in the enum's declaration order.
 */
package asia.bluepay.client.business.module.wallet.helper;

public class WalletOperItemViewManager {

    public static WalletOperItemViewManager instance;
    public enum OperEnterType {
        OPER_ENTER_TYPE_REFILL,
        OPER_ENTER_TYPE_WITH_DRAWAL,
        OPER_ENTER_TYPE_TRANSFER,
        OPER_ENTER_TYPE_BILLS,
    }

    public static synchronized WalletOperItemViewManager getInstance() {
        if (instance == null) {
            instance = new WalletOperItemViewManager();
        }
        return instance;
    }
}
