/*
 * Retrofit declarations of three form-encoded POST endpoints for device editing, gift code use and
 * device search; each map entry is sent as one form field.
 */
package unnamed;

import asia.bluepay.client.business.module.user.setup.GiftCodeInfo;
import asia.bluepay.client.business.module.user.setup.devicemanager.beans.SafeUpDevicesManagerEntity;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletApi7 {
   /**
    * editDevice alone returns ApiCall; the other two return f63.
    */
   @POST("/api/wallet/user/deviceEdit")
   @FormUrlEncoded
   ApiCall<ResponseBaseEntity> editDevice(@FieldMap Map<String, Object> params);

   @POST("/api/wallet/activate/useGiftCode")
   @FormUrlEncoded
   f63<GiftCodeInfo> useGiftCode(@FieldMap Map<String, Object> params);

   @POST("/api/wallet/user/deviceSearch")
   @FormUrlEncoded
   f63<SafeUpDevicesManagerEntity> searchDevices(@FieldMap Map<String, Object> params);
}
