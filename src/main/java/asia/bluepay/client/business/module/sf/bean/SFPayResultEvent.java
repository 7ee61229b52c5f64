/*
 * Carries two integers, a page index and a tab id, as public fields.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFPayResultEvent {

    public int pageIndex;
    public int tabId;


}
