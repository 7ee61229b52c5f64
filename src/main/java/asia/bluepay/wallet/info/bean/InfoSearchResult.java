/*
 * A flat record that joins a date and an int item_type with the thirteen fields of
 * InfoSearchItemEntity plus new_api. item_type defaults to 0 and every string to null.
 */
package asia.bluepay.wallet.info.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class InfoSearchResult implements Serializable{
    public int item_type;
    public String date;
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
    public String new_api;
}
