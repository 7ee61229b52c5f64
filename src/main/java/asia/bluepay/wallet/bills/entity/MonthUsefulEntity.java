/*
 * Plain holder of three public strings: month, status and status_msg.
 */
package asia.bluepay.wallet.bills.entity;

import androidx.annotation.Keep;

@Keep
public class MonthUsefulEntity {
    public String month;
    public String status;
    public String status_msg;
}
