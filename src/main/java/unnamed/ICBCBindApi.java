/*
 * Declares one POST call to the bank binding path that takes a map of string fields and yields an
 * ICBCBindResult stream.
 */
package unnamed;

import asia.bluepay.client.business.module.bankcard.icbc.ICBCBindResult;

import java.util.Map;
import retrofit2.http.POST;

/**
 * 网关接口 工行绑定
 */
public interface ICBCBindApi {

    @FormUrlEncoded
    @POST("/api/wallet/bank/icbcBinding")
    Observable2<ICBCBindResult> icbcBind(@Encoded2 Map<String, String> map);

}
