/*
 * Holds user profile fields as strings; UserFragment caches several and compares pwd_flag with "0"
 * and "1".
 */
package asia.bluepay.wallet.me.bean;

import androidx.annotation.Keep;

@Keep
public class UserMsgBean {
    public String balance;
    public String user_name;
    public String user_pic;
    public String user_bg;
    public String age;
    public String sex;
    public String pwd_flag;
    public String fingerprintFlag;
    public String msisdn;
}
