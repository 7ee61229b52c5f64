/*
 * Declares one POST call to the app-init path that takes a map of string fields and yields a
 * ServerConfigInfo stream.
 */
package unnamed;

import asia.bluepay.wallet.common.function.update.ServerConfigInfo;

import java.util.Map;
import retrofit2.http.POST;

/**
 * 网关接口 初始化应用信息
 */
public interface AppInitApi {

    @FormUrlEncoded
    @POST("/api/wallet/user/appInit")
    Observable2<ServerConfigInfo> appInit(@Encoded2 Map<String, String> map);

}
