/*
 * Retrofit declaration of three form-encoded POST calls for invitations and promotion codes:
 * checking a code, activating an invitation, and fetching invitation details. Each call sends its
 * map as form fields and returns an f63 of the typed response.
 */
package unnamed;

import asia.bluepay.client.business.module.invitation.beans.CheckPromotionCodeResp;
import asia.bluepay.client.business.module.invitation.beans.InvitationMartResp;
import asia.bluepay.client.business.module.invitation.beans.InvitationMessageDataResp;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface InvitationApi {

    @POST("/api/wallet/user/promotionCheck")
    @FormUrlEncoded
    f63<CheckPromotionCodeResp> checkPromotionCode(@FieldMap Map<String, Object> param);

    @POST("/api/wallet/activate/invite")
    @FormUrlEncoded
    f63<InvitationMartResp> activateInvite(@FieldMap Map<String, Object> param);

    @POST("/api/wallet/activate/getInviteDetail")
    @FormUrlEncoded
    f63<InvitationMessageDataResp> getInviteDetail(@FieldMap Map<String, Object> params);

}
