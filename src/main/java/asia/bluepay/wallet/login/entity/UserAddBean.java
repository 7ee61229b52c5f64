/*
 * Response bean for a user-add or login call. The top level holds the status strings, and the
 * nested LoginResult holds the account and session fields together with the constant values its
 * string and int flags are compared against. Most fields are raw strings, and the accessors do no
 * conversion, so callers must compare values such as "0" and "1" themselves. Because LoginResult
 * is an inner class that is not static, each instance belongs to an enclosing UserAddBean.
 */
package asia.bluepay.wallet.login.entity;

import androidx.annotation.Keep;

@Keep
public class UserAddBean {

    /**
     * Null until a response assigns it; callers that read data must handle a missing payload.
     */
    public LoginResult data;                       //数据

    public String status;                          //状态码
    public String status_msg;
    public String walletStatusMsg;

    public LoginResult getData() {
        return data;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getWalletStatusMsg() {
        return walletStatusMsg;
    }

    public void setData(LoginResult data) {
        this.data = data;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setWalletStatusMsg(String walletStatusMsg) {
        this.walletStatusMsg = walletStatusMsg;
    }

    /**
     * Declared without static, so creating a LoginResult outside this class needs an existing
     * UserAddBean instance, for example outer.new LoginResult().
     */
    @Keep
    public class LoginResult {

        public String des_encrypt;
        public String s;
        public String secret;
        public String force_flag;
        public String bank_flag;

        /**
         * 是否为第一次登录
         */
        public String first_login;

        /**
         * "0" 表示此时密码为空， "1" 表示此时密码不为空
         */
        public String pwd_flag;

        /**
         * 用户户当前手机号
         */
        public String msisdn;

        public String blue_id;

        public String uid;

        public String telco;

        public String home_prize;

        public String passportTicket;

        public String passportSecret;

        /**
         * A primitive int, so it stays 0 until set, even if the source data never provides it.
         */
        public int accountCancel;

        /**
         * 注销账号日期
         */
        public String cancelDate;

        /**
         * "0" 表示第一次登录， "1" 表示不是第一次登录
         */
        public static final String LOGIN_TIME_IS_FIRST = "0";
        /**
         * These are the same values as the constants of the same names in ResponseUserInfoWap, so
         * a first_login value from either bean compares the same way: "0" means first login.
         */
        public static final String LOGIN_TIME_IS_NOT_FIRST = "1";

        /**
         * "0" 表示此时密码为空， "1" 表示此时密码不为空
         */
        public static final String PWD_FLAG_HAVE_NO_PWD = "0";
        /**
         * pwd_flag is compared against these strings: "0" means no password is set and "1" means
         * one is set. An empty or null pwd_flag matches neither constant.
         */
        public static final String PWD_FLAG_HAVE_PWD = "1";

        /**
         * 用户账号状态
         */
        public static final int USER_ACCOUNT_STATE_NORMAL = 0;
        /**
         * Plain int constants; nothing in this class compares them with a field, so any mapping to
         * account state happens in the callers.
         */
        public static final int USER_ACCOUNT_STATE_CLOSE = 1;


        /**
         * The accessors below read and write the fields directly, with no validation or
         * conversion, so flags come back exactly as received, including null.
         */
        public int getAccountCancel() {
            return accountCancel;
        }

        public String getBank_flag() {
            return bank_flag;
        }

        public String getBlue_id() {
            return blue_id;
        }

        public String getCancelDate() {
            return cancelDate;
        }

        public String getDes_encrypt() {
            return des_encrypt;
        }

        public String getFirst_login() {
            return first_login;
        }

        public String getForce_flag() {
            return force_flag;
        }

        public String getHome_prize() {
            return home_prize;
        }

        public String getMsisdn() {
            return msisdn;
        }

        public String getPassportSecret() {
            return passportSecret;
        }

        public String getPassportTicket() {
            return passportTicket;
        }

        public String getPwd_flag() {
            return pwd_flag;
        }

        public String getS() {
            return s;
        }

        public String getSecret() {
            return secret;
        }

        public String getTelco() {
            return telco;
        }

        public String getUid() {
            return uid;
        }

        public void setAccountCancel(int accountCancel) {
            this.accountCancel = accountCancel;
        }

        public void setBank_flag(String bank_flag) {
            this.bank_flag = bank_flag;
        }

        public void setBlue_id(String blue_id) {
            this.blue_id = blue_id;
        }

        public void setCancelDate(String cancelDate) {
            this.cancelDate = cancelDate;
        }

        public void setDes_encrypt(String des_encrypt) {
            this.des_encrypt = des_encrypt;
        }

        public void setFirst_login(String first_login) {
            this.first_login = first_login;
        }

        public void setForce_flag(String force_flag) {
            this.force_flag = force_flag;
        }

        public void setHome_prize(String home_prize) {
            this.home_prize = home_prize;
        }

        public void setMsisdn(String msisdn) {
            this.msisdn = msisdn;
        }

        public void setPassportSecret(String passportSecret) {
            this.passportSecret = passportSecret;
        }

        public void setPassportTicket(String passportTicket) {
            this.passportTicket = passportTicket;
        }

        public void setPwd_flag(String pwd_flag) {
            this.pwd_flag = pwd_flag;
        }

        public void setS(String s) {
            this.s = s;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public void setTelco(String telco) {
            this.telco = telco;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
