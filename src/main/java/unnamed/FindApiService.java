/*
 * Declares the Retrofit calls of the find module: directions, the machine list, the FAQ and the
 * feedback types. Each posts its parameter map as URL-encoded form fields to a path under
 * /api/wallet/find. Each returns the reply parsed into its own response type.
 */
package unnamed;

import asia.bluepay.wallet.find.bean.DirectionResp;
import asia.bluepay.wallet.find.bean.FeedbackTypeResp;
import asia.bluepay.wallet.find.bean.VmFaqResp;
import asia.bluepay.wallet.find.bean.VmListResp;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Nearby machines, directions and their FAQ.
 */
public interface FindApiService {
    @POST("/api/wallet/find/getDirection")
    @FormUrlEncoded
    Observable2<DirectionResp> getDirection(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/find/getVmList")
    @FormUrlEncoded
    Observable2<VmListResp> getVmList(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/find/getFaq")
    @FormUrlEncoded
    Observable2<VmFaqResp> getFaq(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/find/getFeedbackTypes")
    @FormUrlEncoded
    Observable2<FeedbackTypeResp> getFeedbackTypes(@FieldMap Map<String, ?> params);
}
