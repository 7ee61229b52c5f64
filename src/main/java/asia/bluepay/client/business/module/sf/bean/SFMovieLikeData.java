/*
 * Holds a single like value as a String, preserved by @Keep.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFMovieLikeData {
    public String like;
}
