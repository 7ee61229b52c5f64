/*
 * Carries an account balance limit as a string, defaulting to "50000" when the field is null or
 * empty.
 */
package asia.bluepay.client.business.module.casher;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class BalanceLimitInfo {

    public String balanceLimit;

    public String getBalanceLimit() {
        if (TextUtils.isEmpty(balanceLimit)) {
            return "50000";
        }
        return balanceLimit;
    }
}
