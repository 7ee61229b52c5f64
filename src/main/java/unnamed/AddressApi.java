/*
 * Retrofit interface for KYC calls. Each one posts form-encoded fields, and the FieldMap variants
 * send whatever keys the caller puts in the map.
 */
package unnamed;

import asia.bluepay.netlib.response.CommonResp;
import asia.bluepay.wallet.kyc.model.KYCAddressEntity;
import asia.bluepay.wallet.kyc.model.KYCInfoEntity;
import asia.bluepay.wallet.kyc.model.KYCUploadData;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * KYC information, images and addresses.
 */
public interface AddressApi {
    /**
     * Sends uid, token, url and objectKey for an image already stored elsewhere, and returns the
     * upload result.
     */
    @POST("/api/wallet/kyc/reportUpload")
    @FormUrlEncoded
    Observable2<KYCUploadData> reportUpload(@Field("uid") String uid, @Field("token") String token, @Field("url") String url, @Field("objectKey") String objectKey);

    /**
     * fetchKycInfo and getKycInfo hit different paths but parse into the same KYCInfoEntity.
     */
    @POST("/api/wallet/kyc/fetchKycInfo")
    @FormUrlEncoded
    Observable2<KYCInfoEntity> fetchKycInfo(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/kyc/getAddresses")
    @FormUrlEncoded
    Observable2<KYCAddressEntity> getAddresses(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/kyc/uploadImage")
    @FormUrlEncoded
    Observable2<JsonObject> uploadImage(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/kyc/getKycInfo")
    @FormUrlEncoded
    Observable2<KYCInfoEntity> getKycInfo(@FieldMap Map<String, ?> params);

    /**
     * Same path as the map-based uploadImage, but with fixed fields and a plain RxJava Observable
     * of CommonResp. Java tells the two apart only by their parameter lists.
     */
    @POST("/api/wallet/kyc/uploadImage")
    @FormUrlEncoded
    io.reactivex.Observable<CommonResp> uploadImage(@Field("uid") String uid, @Field("token") String token, @Field("img") String img);

    @POST("/api/wallet/kyc/submitKycInfo")
    @FormUrlEncoded
    Observable2<JsonObject> submitKycInfo(@FieldMap Map<String, ?> params);
}
