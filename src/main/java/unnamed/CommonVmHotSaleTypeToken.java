/*
 * Captures the generic type CommonResp<VmHotSaleResp> so that Gson can deserialize responses into
 * it.
 */
package unnamed;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.home.bean.VmHotSaleResp;

import com.google.gson.reflect.TypeToken;

public final class CommonVmHotSaleTypeToken extends TypeToken<CommonResp<VmHotSaleResp>> {
}
