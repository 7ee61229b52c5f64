/*
 * Pairs the status and message strings with an SFBuyPopcornData payload; @Keep keeps field names
 * intact.
 */
package asia.bluepay.client.business.module.major.bean;

import androidx.annotation.Keep;

/**
 * 支付爆米花成功后的info
 */
@Keep
public class SFBuyPopcorninfo {

    public String status;               //状态码

    public String msg;                  //返回的状态信息

    public SFBuyPopcornData data;
}
