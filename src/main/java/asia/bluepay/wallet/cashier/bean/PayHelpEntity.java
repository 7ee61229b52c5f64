/*
 * One row of the list that PayHelpAdapter shows: an icon URL, a title, a subtitle, a jump URL and
 * a flag that makes the adapter use a built-in add-bank icon instead of the URL. It is
 * Serializable, so a row can be stored or passed as a whole.
 */
package asia.bluepay.wallet.cashier.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class PayHelpEntity implements Serializable {

    public String iconUrl, title, subTitle, jumpUrl;
    /**
     * When true, PayHelpAdapter ignores iconUrl for this row.
     */
    public boolean isAddBank;

    public PayHelpEntity() {}

    public String getIconUrl() {
        return iconUrl;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAddBank() {
        return isAddBank;
    }

    public void setAddBank(boolean addBank) {
        isAddBank = addBank;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public PayHelpEntity(String iconUrl, String title, String subTitle, String jumpUrl, boolean isAddBank) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.subTitle = subTitle;
        this.jumpUrl = jumpUrl;
        this.isAddBank = isAddBank;
    }
}
