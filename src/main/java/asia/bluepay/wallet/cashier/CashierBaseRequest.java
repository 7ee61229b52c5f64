package asia.bluepay.wallet.cashier;

import android.os.Parcelable;

/**
 * ========== 需要子类去实现 ==========
 */
public abstract class CashierBaseRequest implements Parcelable {

}
