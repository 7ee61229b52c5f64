/*
 * Form-encoded POST for the main tab list: each map entry is sent as a form field and the answer
 * comes back as a MainTabListResp.
 */
package unnamed;

import asia.bluepay.wallet.main.bean.MainTabListResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Main tabs.
 */
public interface MainTabApi {
    @POST("/api/wallet/home/getMainTabList")
    @FormUrlEncoded
    ObservableTask<MainTabListResp> getMainTabList(@FieldMap Map<String, ?> params);
}
