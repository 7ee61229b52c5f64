/*
 * Carries two ints, a page index and a tab id; both default to zero when unset.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

@Keep
public class SFPayResultEvent {
    public int pageIndex;
    public int tabId;

}
