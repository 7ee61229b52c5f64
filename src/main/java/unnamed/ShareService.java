/*
 * Retrofit declaration of the share request, a form-encoded POST whose fields all come from the
 * given map, answered as ShareDataEntity inside f63.
 */
package unnamed;

import asia.bluepay.client.business.module.giftcards.bean.ShareDataEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Share content.
 */
public interface ShareService {
    @POST("/api/wallet/share/requestShare")
    @FormUrlEncoded
    f63<ShareDataEntity> requestShare(@FieldMap Map<String, ?> params);
}
