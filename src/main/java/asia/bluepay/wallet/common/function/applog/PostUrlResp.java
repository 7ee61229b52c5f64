package asia.bluepay.wallet.common.function.applog;

import androidx.annotation.Keep;

import asia.bluepay.netlib.response.CommonResp;

/**
 * Reply to posting an uploaded image's address: the address the server stored (getUrl).
 */
@Keep
public class PostUrlResp extends CommonResp<Object> {
}
