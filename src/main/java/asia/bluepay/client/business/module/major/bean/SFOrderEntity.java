/*
 * Carries a status string and its message; @Keep stops code shrinking from renaming them.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFOrderEntity {
    public String status;
    public String status_msg;

}
