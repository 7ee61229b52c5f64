package asia.bluepay.client.business.module.moneypacket.bean;

import androidx.annotation.Keep;

/**
 * Header of the red packet history: the user's icon, a title line and the total amount with its
 * currency.
 */
@Keep
public class RedPackHistoryInitEntity {
    public String userIcon;
    public String title;
    public String amount;
    public String currencyType;

    public String getUserIcon() {
        return userIcon;
    }

    public String getTitle() {
        return title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrencyType() {
        return currencyType;
    }
}
