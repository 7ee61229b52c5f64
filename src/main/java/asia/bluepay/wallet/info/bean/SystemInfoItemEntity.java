/*
 * One system info entry of nine strings, with endTime and createTime kept as plain strings rather
 * than parsed dates.
 */
package asia.bluepay.wallet.info.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SystemInfoItemEntity implements Serializable {
    public String id;
    public String title;
    public String msg;
    public String endTime;
    public String createTime;
    public String wapUrl;
    public String res0;
    public String res1;
    public String res2;
}
