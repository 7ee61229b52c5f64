/*
 * Form-encoded POST for the McDonald's main info: each map entry is sent as a form field and the
 * answer is typed as McDonaldMainBean inside f63.
 */
package unnamed;

import asia.bluepay.client.business.module.mcdonald.bean.McDonaldMainBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * McDonald's home data.
 */
public interface McDonaldApi {
    @POST("/api/wallet/mcdonald/getMainInfo")
    @FormUrlEncoded
    f63<McDonaldMainBean> getMainInfo(@FieldMap Map<String, ?> params);
}
