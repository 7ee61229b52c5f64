/*
 * Pairs one SFBuyPopcornData with status and msg strings, kept by @Keep.
 */
package asia.bluepay.client.business.module.sf.bean;

import androidx.annotation.Keep;

@Keep
public class SFBuyPopcorninfo {

    public String status;
    public String msg;
    public SFBuyPopcornData data;

}
