/*
 * Retrofit declarations for the chat backend, each a form-encoded POST whose params map becomes
 * the form fields. Eight calls return Observable2 and five return f63; the JsonObject ones hand
 * back the raw reply.
 */
package unnamed;

import asia.bluepay.client.business.module.im.bean.ChatInfoEntity;
import asia.bluepay.client.business.module.im.bean.FriendQueryResult;
import asia.bluepay.client.business.module.im.bean.GroupDetailQueryResult;
import asia.bluepay.client.business.module.im.bean.GroupQueryResult;
import asia.bluepay.client.business.module.im.bean.UserQueryResult;
import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Friends, groups and messages of the chat.
 */
public interface ChatApi {
    /**
     * Retrofit rejects a null key or value in a FieldMap with an IllegalArgumentException, so
     * callers must leave absent parameters out rather than map them to null.
     */
    @POST("/api/wallet/im/queryGroupDetail")
    @FormUrlEncoded
    Observable2<GroupDetailQueryResult> queryGroupDetail(@FieldMap Map<String, ?> params);

    /**
     * sendMessage, deleteFriend and addFriend all reply with the shared ResponseBaseEntity.
     */
    @POST("/api/wallet/im/sendMessage")
    @FormUrlEncoded
    Observable2<ResponseBaseEntity> sendMessage(@FieldMap Map<String, ?> params);

    /**
     * Shares UserQueryResult with getUserDetail.
     */
    @POST("/api/wallet/im/searchUser")
    @FormUrlEncoded
    Observable2<UserQueryResult> searchUser(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/im/queryFriendList")
    @FormUrlEncoded
    Observable2<FriendQueryResult> queryFriendList(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/im/getUserDetail")
    @FormUrlEncoded
    Observable2<UserQueryResult> getUserDetail(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/im/deleteFriend")
    @FormUrlEncoded
    Observable2<ResponseBaseEntity> deleteFriend(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/im/queryGroupList")
    @FormUrlEncoded
    Observable2<GroupQueryResult> queryGroupList(@FieldMap Map<String, ?> params);

    /**
     * Parses into the same GroupDetailQueryResult as queryGroupDetail, but through f63 instead of
     * Observable2.
     */
    @POST("/api/wallet/im/getGroupInfo")
    @FormUrlEncoded
    f63<GroupDetailQueryResult> getGroupInfo(@FieldMap Map<String, ?> params);

    /**
     * setGroupActive, updateGroupName and updateGroupRemarkName return an untyped JsonObject,
     * leaving callers to read its fields by name.
     */
    @POST("/api/wallet/im/setGroupActive")
    @FormUrlEncoded
    f63<JsonObject> setGroupActive(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/im/addFriend")
    @FormUrlEncoded
    Observable2<ResponseBaseEntity> addFriend(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/im/updateGroupName")
    @FormUrlEncoded
    f63<JsonObject> updateGroupName(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/im/getChatInfo")
    @FormUrlEncoded
    f63<ChatInfoEntity> getChatInfo(@FieldMap Map<String, ?> params);

    @POST("/api/wallet/im/updateGroupRemarkName")
    @FormUrlEncoded
    f63<JsonObject> updateGroupRemarkName(@FieldMap Map<String, ?> params);
}
