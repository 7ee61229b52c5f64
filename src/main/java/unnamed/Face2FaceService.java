/*
 * Declares the Retrofit calls for face-to-face transfers. Each one posts its parameter map as
 * URL-encoded form fields and returns the server reply as a typed stream.
 */
package unnamed;

import asia.bluepay.client.business.module.transfer.face2face.bean.Face2FaceEntity;
import asia.bluepay.client.business.module.transfer.face2face.bean.Face2FacePayListEntity;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Face-to-face payment codes.
 */
public interface Face2FaceService {
    /**
     * Asks the server for a face-to-face payment code. The reply is parsed into Face2FaceEntity.
     */
    @POST("/api/wallet/transfer/getFace2FaceCode")
    @FormUrlEncoded
    Observable2<Face2FaceEntity> getFace2FaceCode(@FieldMap Map<String, ?> params);

    /**
     * Asks for the state of a face-to-face payment. The reply is parsed into
     * Face2FacePayListEntity.
     */
    @POST("/api/wallet/transfer/queryFace2FaceStatus")
    @FormUrlEncoded
    Observable2<Face2FacePayListEntity> queryFace2FaceStatus(@FieldMap Map<String, ?> params);
}
