package unnamed;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Face-to-face payment codes.
 */
public interface Face2FaceService {
    @POST("/api/wallet/transfer/getFace2FaceCode")
    @FormUrlEncoded
    Observable2<JsonObject> getFace2FaceCode(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/transfer/queryFace2FaceStatus")
    @FormUrlEncoded
    Observable2<JsonObject> queryFace2FaceStatus(@FieldMap Map<String, ?> params);
}
