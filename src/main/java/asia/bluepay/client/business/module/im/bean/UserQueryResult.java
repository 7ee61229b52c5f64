/*
 * Holds the result of a single-user query: code, desc, httpCode and status strings, plus the
 * UserDetail in user. PeopleDetailInfo.fromUserDetail can convert that UserDetail. @Keep stops
 * code shrinking from removing or renaming the class and its members.
 */
package asia.bluepay.client.business.module.im.bean;

import androidx.annotation.Keep;

@Keep
public class UserQueryResult {
    public String code;
    public String desc;
    public String httpCode;
    /**
     * May be null. fromUserDetail calls getters on its argument directly, so this value needs
     * checking before it is passed in.
     */
    public UserDetail user;
    public String status;

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public String getHttpCode() {
        return httpCode;
    }

    public String getStatus() {
        return status;
    }

    public UserDetail getUser() {
        return user;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setHttpCode(String httpCode) {
        this.httpCode = httpCode;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUser(UserDetail user) {
        this.user = user;
    }
}
