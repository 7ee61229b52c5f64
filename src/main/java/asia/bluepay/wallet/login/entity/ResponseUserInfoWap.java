/*
 * Client-side user record passed between Android components as a Parcelable. Every field is a
 * String, including the flags, balance and age, so callers compare values such as first_login
 * against the string constants declared here. The Parcel constructor and writeToParcel must handle
 * the same fields in the same order, because a Parcel is read back strictly in the order it was
 * written. CREATOR is the entry point the framework uses to rebuild instances.
 */
package asia.bluepay.wallet.login.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

/**
 * user 客户端用户信息
 */
@Keep
public class ResponseUserInfoWap implements Parcelable {
    /**
     * 第一次登录
     */
    public static final String LOGIN_TIME_IS_FIRST = "0";

    /**
     * 非第一次登录
     */
    public static final String LOGIN_TIME_IS_NOT_FIRST = "1";

    /**
     * 是否是第一次登录
     */
    public String first_login;//是否是第一次登录 '0'第一次登录 '1'不是第一次登录
    public String uid;
    public String telco;
    public String force_flag;
    public String home_prize;
    public String s;
    public String bank_flag;
    public String blue_id;
    public String msisdn;
    public String passportTicket;
    public String passportSecret;
    public String balance;
    public String sex;
    public String user_name;
    public String user_pic;
    public String age;
    /**
     * "0" 表示此时密码为空， "1" 表示此时密码不为空
     */
    public String pwd_flag;


    /**
     * The no-argument constructor leaves every field null; Parcel.writeString accepts null and
     * readString returns it, so an empty record round-trips.
     */
    public ResponseUserInfoWap() {
    }

    /**
     * Reads in exactly the order writeToParcel writes. If a field is added, removed or moved in
     * one method but not the other, every later field lands in the wrong slot; for example,
     * swapping uid and telco here would silently exchange their values.
     */
    public ResponseUserInfoWap(Parcel in) {
        first_login = in.readString();
        uid = in.readString();
        telco = in.readString();
        force_flag = in.readString();
        home_prize = in.readString();
        s = in.readString();
        bank_flag = in.readString();
        blue_id = in.readString();
        msisdn = in.readString();
        passportTicket = in.readString();
        passportSecret = in.readString();
        balance = in.readString();
        sex = in.readString();
        user_name = in.readString();
        user_pic = in.readString();
        age = in.readString();
        pwd_flag = in.readString();
    }

    /**
     * Android requires a public static CREATOR field to unparcel this type; createFromParcel
     * delegates to the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<ResponseUserInfoWap> CREATOR = new Creator<ResponseUserInfoWap>() {
        @Override
        public ResponseUserInfoWap createFromParcel(Parcel in) {
            return new ResponseUserInfoWap(in);
        }

        @Override
        public ResponseUserInfoWap[] newArray(int size) {
            return new ResponseUserInfoWap[size];
        }
    };

    /**
     * Returns 0 because the record holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is unused because every field is a plain string. The write order here
     * defines the wire layout that the Parcel constructor depends on.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(first_login);
        parcel.writeString(uid);
        parcel.writeString(telco);
        parcel.writeString(force_flag);
        parcel.writeString(home_prize);
        parcel.writeString(s);
        parcel.writeString(bank_flag);
        parcel.writeString(blue_id);
        parcel.writeString(msisdn);
        parcel.writeString(passportTicket);
        parcel.writeString(passportSecret);
        parcel.writeString(balance);
        parcel.writeString(sex);
        parcel.writeString(user_name);
        parcel.writeString(user_pic);
        parcel.writeString(age);
        parcel.writeString(pwd_flag);
    }
}
