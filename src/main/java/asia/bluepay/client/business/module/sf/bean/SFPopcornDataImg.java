/*
 * One image entry: id, url, description and a sort value, all strings.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFPopcornDataImg {

    public String id;
    public String url;
    public String desc;
    public String sort;
}
