/*
 * Declares the Retrofit POST that fetches the user's account level; the call takes no parameters.
 */
package unnamed;

import asia.bluepay.wallet.me.bean.UserAccountLevelBean;

import retrofit2.http.POST;

/**
 * The user's account level.
 */
public interface UserLevelApi {
    @POST("/api/wallet/user/getUserLevel")
    f63<UserAccountLevelBean> getUserLevel();
}
