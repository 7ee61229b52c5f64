/*
 * Plain holder of two ints, pageIndex and tabId, both zero by default.
 */
package asia.bluepay.wallet.payresult.bean;

import androidx.annotation.Keep;

@Keep
public class SFPayResultEvent {
    public int pageIndex;
    public int tabId;
}
