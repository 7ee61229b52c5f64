/*
 * Identifies a bank card list row by its view object and its position.
 */
package unnamed;

import android.view.View;

public class BankCardItemKey {
    public View mBankCardItemView = null;
    public int mBankCardItemViewPosition = -1;

    /**
     * Two keys are equal only when they hold the same view instance (compared by reference) and
     * the same position. A key whose view is null or whose position is still -1 equals nothing,
     * not even itself.
     */
    @Override
    public boolean equals(Object obj) {
        boolean ret = false;
        if (mBankCardItemView != null && mBankCardItemViewPosition != -1 &&
                obj instanceof BankCardItemKey){
            BankCardItemKey key = (BankCardItemKey)obj;
            ret = (key.mBankCardItemView == mBankCardItemView &&
                   key.mBankCardItemViewPosition == mBankCardItemViewPosition);
        }
        return ret;
    }
}
