package unnamed;

import asia.bluepay.wallet.bills.net.main.ResponseQUserInfo;
import asia.bluepay.wallet.me.bean.UserMsgBean;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Request parameters pass through m unchanged. This interface adds no keys of its own.
 */
public interface UserInfoApi {
    /**
     * 查询个人信息
     *
     * @param m 请求参数
     * @return {@link ResponseQUserInfo}
     */
    @POST("/api/wallet/user/userMsg")
    @FormUrlEncoded
    f63<ResponseQUserInfo> getUserInfo(@FieldMap Map<String, Object> m);

    /** The same query, read as the Me tab's user message bean. */
    @POST("/api/wallet/user/userMsg")
    @FormUrlEncoded
    f63<UserMsgBean> getUserMsg(@FieldMap Map<String, Object> m);
}
