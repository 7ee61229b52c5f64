package asia.bluepay.client.business.module.user.userinfo.bean;

import androidx.annotation.Keep;

/**
 * The short user info answer of UserApi.getSimpleUserInfo; its callers read no field of it.
 */
@Keep
public class SimpleUserInfo {
}
