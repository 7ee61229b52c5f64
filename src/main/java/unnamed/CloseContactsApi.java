/*
 * Declares two form-encoded POST endpoints for close contacts, each sending the given map as form
 * fields and returning an f63, typed as ContactInfo for the search and as a raw JsonObject for the
 * sequence.
 */
package unnamed;

import asia.bluepay.client.business.module.main.topup.bean.ContactInfo;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 联系人相关接口
 */
public interface CloseContactsApi {

    @POST("/api/wallet/Account/CloseContactsSearch")
    @FormUrlEncoded
    f63<ContactInfo> searchCloseContacts(@FieldMap Map<String, Object> params);

    @POST("/api/wallet/Account/CloseContactsSequence")
    @FormUrlEncoded
    f63<JsonObject> fetchCloseContactSequence(@FieldMap Map<String, Object> params);
}
