/*
 * Declares one form-encoded POST whose fields come from the caller's map; the reply is parsed into
 * UserMsmStatusEntity.
 */
package unnamed;

import asia.bluepay.wallet.payresult.bean.UserMsmStatusEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's SMS notice status.
 */
public interface UserApi2 {
    @POST("/api/wallet/user/request")
    @FormUrlEncoded
    Observable2<UserMsmStatusEntity> request(@FieldMap Map<String, ?> params);
}
