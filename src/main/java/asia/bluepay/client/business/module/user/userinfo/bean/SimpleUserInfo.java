package asia.bluepay.client.business.module.user.userinfo.bean;

import androidx.annotation.Keep;

/**
 * The short user info answer of UserApi.getSimpleUserInfo: the user name under "data", which
 * WebBusinessImpl.saveUserName keeps.
 */
@Keep
public class SimpleUserInfo {
    public Data data;

    @Keep
    public static class Data {
        public String user_name;
    }
}
