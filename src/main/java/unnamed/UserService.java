/*
 * Declares the form-encoded POST that updates the user's profile; callers pass whatever fields
 * they change as a map.
 */
package unnamed;

import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The user's profile.
 */
public interface UserService {
    @POST("/api/wallet/user/updateProfile")
    @FormUrlEncoded
    ApiCall<ResponseBaseEntity> updateProfile(@FieldMap Map<String, ?> params);
}
