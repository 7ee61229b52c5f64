/*
 * Holds account-level fields as strings; UserFragment parses level into an int.
 */
package asia.bluepay.wallet.me.bean;

import androidx.annotation.Keep;

@Keep
public class UserAccountLevelBean {
    public String safety_flag;
    public String backup_msisdn;
    public String level;
    public String email;
}
