/*
 * One search hit as thirteen public strings, all null until set. @Keep preserves these names
 * through shrinking, which any mapping by field name relies on.
 */
package asia.bluepay.wallet.info.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class InfoSearchItemEntity implements Serializable {
    public String id;
    public String relativeId;
    public String createTime;
    public String infoType;
    public String infoTitle;
    public String infoMsg;
    public String infoIcon;
    public String actionType;
    public String wapUrl;
    public String activity;
    public String res0;
    public String res1;
    public String res2;
}
