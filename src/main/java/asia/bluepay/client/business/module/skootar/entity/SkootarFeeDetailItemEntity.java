/*
 * One fee line, given as a key name and its value, both strings.
 */
package asia.bluepay.client.business.module.skootar.entity;

import androidx.annotation.Keep;

@Keep
public class SkootarFeeDetailItemEntity {
    public String keyName;
    public String keyVal;
}
