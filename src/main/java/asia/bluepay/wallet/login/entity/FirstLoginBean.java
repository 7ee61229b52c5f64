/*
 * Response bean for a first login, with a top-level status and message plus a nested LoginData
 * that describes the account. It declares its own status and walletStatusMsg instead of extending
 * BaseBean, so it cannot be passed where a BaseBean is expected. Both classes carry @Keep, so
 * their field names survive code shrinking.
 */
package asia.bluepay.wallet.login.entity;

import androidx.annotation.Keep;

/**
 * 第一次登录Bean
 */
@Keep
public class FirstLoginBean {
    /**
     * Status is kept as a raw string; nothing here parses or checks it.
     */
    public String status;
    public LoginData data;
    public String walletStatusMsg;


    public LoginData getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    @Keep
    public static class LoginData {
        // 是否为新注册账户
        public String isNewUser;
        /**
         * loginType and userStatus are primitive ints, so they read 0 until something sets them,
         * while isNewUser above is a String and reads null when unset.
         */
        public int loginType; // 用户登录方式
        public int userStatus; // 用户账号状态
        public String userStatusMsg;

        public String getIsNewUser() {
            return isNewUser;
        }

        public int getLoginType() {
            return loginType;
        }

        public int getUserStatus() {
            return userStatus;
        }

        public String getUserStatusMsg() {
            return userStatusMsg;
        }

        public void setIsNewUser(String isNewUser) {
            this.isNewUser = isNewUser;
        }

        public void setLoginType(int loginType) {
            this.loginType = loginType;
        }

        public void setUserStatus(int userStatus) {
            this.userStatus = userStatus;
        }

        public void setUserStatusMsg(String userStatusMsg) {
            this.userStatusMsg = userStatusMsg;
        }
    }

}
