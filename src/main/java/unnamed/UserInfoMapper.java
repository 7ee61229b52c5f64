/*
 * Stateless RxJava Function that stores the user name from a SimpleUserInfo and passes the same
 * object downstream unchanged, so it can sit in a map step as a side effect.
 */
package unnamed;

import asia.bluepay.client.business.module.user.userinfo.bean.SimpleUserInfo;
import io.reactivex.functions.Function;

public final class UserInfoMapper implements Function {
    public static final UserInfoMapper INSTANCE = new UserInfoMapper();

    private UserInfoMapper() {
    }

    @Override
    public final Object apply(Object value) throws Exception {
        SimpleUserInfo userInfo = (SimpleUserInfo) value;
        // A value that is not a SimpleUserInfo fails the cast, and RxJava reports the exception to
        // the stream's error path.
        WebBusinessImpl.saveUserName(userInfo);
        return userInfo;
    }
}
