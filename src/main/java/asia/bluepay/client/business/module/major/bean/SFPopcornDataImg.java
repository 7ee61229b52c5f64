/*
 * One image entry: id, url, sort and description, all held as strings.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornDataImg {
    public String id;
    public String url;
    public String sort;
    public String desc;

}
