/*
 * Holds a user's profile and account values, all as strings, on top of the fields of
 * ResponseBaseEntity, and passes them through a Parcel. writeToParcel first lets the base class
 * write its part and then writes the 42 own fields in a fixed order that differs from the
 * declaration order. The Parcel constructor calls super(in) and reads them back in that same
 * sequence. getUserType and isIcbcEnable turn two flag strings into decisions, and toString builds
 * a text dump for logs.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class UserInfo extends ResponseBaseEntity {

    public String msisdn;//当前用户手机号
    public String sex; //用户性别
    public String lang_flag;//用户语言
    public String age;//用户年龄
    public String user_name;//用户昵称
    public String user_pic;//用户头像
    public String share_code;//用户分享码

    /**
     * 邀请码
     */
    public String promotion_code;
    public String promotion_code_expire_date;
    public String promotion_code_start_date;

    public String receive_amount;

    //用戶自定義背景图
    public String user_bg;
    public String user_coins;
    public String balance;

    public String top_up_discount;
    public String postpay_discount;
    public String postpay_msg_en;
    public String postpay_msg_th;
    public String receive_voucher_amount;

    /**
     * The flags from here down are kept as raw strings; of these, only icbcFlag is interpreted in
     * this class, by isIcbcEnable.
     */
    public String points;
    public String withdraw_flag;
    public String Q2_flag;
    public String postpay_discount_ais;
    public String user_follow_level;
    public String fingerprintFlag;
    public String promptpayFlag;
    public String icbcFlag;
    public String bindCardActivity;
    public String tbankFlag;
    public String giftNum;

    /**
     * 生日
     */
    public String birthday;
    public String total_amount;
    public String save_amount;
    public String pwd_flag;
    /**
     * 用于判断用户类型，见 getUserType()
     */
    public String bank_flag;
    public String email;
    public String backup_msisdn;
    public String daily_limit;
    public String friend;
    public String friend_pic;
    public String friend_num;
    public String time_shareCode;

    @Override
    public String toString() {
        // Concatenates fields into one string. A null field prints as the text null rather than
        // failing, because string concatenation converts null that way. The label and the field
        // order come from this method, not from the declarations.
        return "ResponseQUserInfo{" +
                "msisdn='" + msisdn + '\'' +
                ", sex='" + sex + '\'' +
                ", lang_flag='" + lang_flag + '\'' +
                ", age='" + age + '\'' +
                ", user_name='" + user_name + '\'' +
                ", user_pic='" + user_pic + '\'' +
                ", share_code='" + share_code + '\'' +
                ", promotion_code_expire_date='" + promotion_code_expire_date + '\'' +
                ", promotion_code='" + promotion_code + '\'' +
                ", receive_amount='" + receive_amount + '\'' +
                ", promotion_code_start_date='" + promotion_code_start_date + '\'' +
                ", user_coins='" + user_coins + '\'' +
                ", balance='" + balance + '\'' +
                ", total_amount='" + total_amount + '\'' +
                ", save_amount='" + save_amount + '\'' +
                ", pwd_flag='" + pwd_flag + '\'' +
                ", user_bg='" + user_bg + '\'' +
                ", bank_flag='" + bank_flag + '\'' +
                ", email='" + email + '\'' +
                ", backup_msisdn='" + backup_msisdn + '\'' +
                ", daily_limit='" + daily_limit + '\'' +
                ", friend='" + friend + '\'' +
                ", friend_pic='" + friend_pic + '\'' +
                ", friend_num='" + friend_num + '\'' +
                ", time_shareCode='" + time_shareCode + '\'' +
                ", receive_voucher_amount='" + receive_voucher_amount + '\'' +
                ", withdraw_flag='" + withdraw_flag + '\'' +
                ", Q2_flag='" + Q2_flag + '\'' +
                ", postpay_discount_ais ='" + postpay_discount_ais + '\'' +

                ", user_follow_level='" + user_follow_level + '\'' +
                ", fingerprintFlag='" + fingerprintFlag + '\'' +
                ", promptpayFlag='" + promptpayFlag + '\'' +
                ", bindCardActivity='" + bindCardActivity + '\'' +
                ", giftNum='" + giftNum + '\'' +
                ", birthday='" + birthday + '\'' +
                '}';
    }

    /**
     * Maps bank_flag to a user type. "1" gives "3"; "0" and any other value give "2".
     */
    public String getUserType() {

        // Puts the constant on the left of equals, so a null bank_flag falls through to the final
        // else and yields "2" instead of throwing. For example, "1" gives "3", while "", null or
        // "5" give "2".
        if ("0".equals(bank_flag)) {
            return "2";
        } else if ("1".equals(bank_flag)) {
            return "3";
        } else return "2";
    }

    public boolean isIcbcEnable() {
        // Returns true only for exactly "1". Null, "0", "true" or " 1" give false, because equals
        // is exact and the constant comes first.
        return "1".equals(this.icbcFlag);
    }

    /**
     * Leaves every field of this class null, for callers that set the public fields afterwards.
     */
    public UserInfo() {
    }

    /**
     * Lets Android rebuild a UserInfo, or an array of them, from a Parcel. The framework finds it
     * only as a public static field named CREATOR.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator<UserInfo>() {
        @Override
        public UserInfo createFromParcel(Parcel in) {
            return new UserInfo(in);
        }

        @Override
        public UserInfo[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The base class writes first so that super(in) in the Parcel constructor reads the same
        // bytes first. Writing own fields before it would shift every later read.
        super.writeToParcel(out, flags);
        // From here the write order is fixed. The constructor below mirrors it field by field, so
        // a new field must be added at the same position in both methods.
        out.writeString(this.msisdn);
        out.writeString(this.sex);
        out.writeString(this.lang_flag);
        out.writeString(this.age);
        out.writeString(this.user_name);
        out.writeString(this.user_pic);
        out.writeString(this.share_code);
        out.writeString(this.promotion_code_expire_date);
        out.writeString(this.promotion_code);
        out.writeString(this.receive_amount);
        out.writeString(this.promotion_code_start_date);
        out.writeString(this.user_coins);
        out.writeString(this.balance);

        out.writeString(this.total_amount);
        out.writeString(this.save_amount);
        out.writeString(this.pwd_flag);
        out.writeString(this.user_bg);
        out.writeString(this.bank_flag);
        out.writeString(this.email);
        out.writeString(this.backup_msisdn);
        out.writeString(this.daily_limit);
        out.writeString(this.friend);
        out.writeString(this.friend_pic);
        out.writeString(this.friend_num);
        out.writeString(this.time_shareCode);
        // top_up_discount through receive_voucher_amount come after time_shareCode here, and in
        // the same place in the reader.
        out.writeString(this.top_up_discount);
        out.writeString(this.postpay_discount);
        out.writeString(this.postpay_msg_en);
        out.writeString(this.postpay_msg_th);
        out.writeString(this.receive_voucher_amount);

        out.writeString(this.points);
        out.writeString(this.withdraw_flag);
        out.writeString(this.Q2_flag);
        out.writeString(this.postpay_discount_ais);
        out.writeString(this.user_follow_level);
        out.writeString(this.fingerprintFlag);
        out.writeString(this.promptpayFlag);
        out.writeString(this.icbcFlag);
        out.writeString(this.bindCardActivity);
        out.writeString(this.tbankFlag);
        out.writeString(this.giftNum);
        out.writeString(this.birthday);
    }

    public UserInfo(Parcel in) {
        // Must be the first statement, as Java requires. It consumes the base-class part that
        // super.writeToParcel wrote.
        super(in);
        this.msisdn = in.readString();
        this.sex = in.readString();
        this.lang_flag = in.readString();
        this.age = in.readString();
        this.user_name = in.readString();
        this.user_pic = in.readString();
        this.share_code = in.readString();
        this.promotion_code_expire_date = in.readString();
        this.promotion_code = in.readString();
        this.receive_amount = in.readString();
        this.promotion_code_start_date = in.readString();
        this.user_coins = in.readString();
        // balance is the 13th own write and the 13th own read, so total_amount follows it in both
        // methods.
        this.balance = in.readString();
        this.total_amount = in.readString();
        this.save_amount = in.readString();
        this.pwd_flag = in.readString();
        this.user_bg = in.readString();
        this.bank_flag = in.readString();
        this.email = in.readString();
        this.backup_msisdn = in.readString();
        this.daily_limit = in.readString();
        this.friend = in.readString();
        this.friend_pic = in.readString();
        this.friend_num = in.readString();
        this.time_shareCode = in.readString();
        this.top_up_discount = in.readString();
        this.postpay_discount = in.readString();
        this.postpay_msg_en = in.readString();
        this.postpay_msg_th = in.readString();
        this.receive_voucher_amount = in.readString();

        this.points = in.readString();
        this.withdraw_flag = in.readString();
        this.Q2_flag = in.readString();
        this.postpay_discount_ais = in.readString();
        this.user_follow_level = in.readString();
        this.fingerprintFlag = in.readString();
        this.promptpayFlag = in.readString();
        this.icbcFlag = in.readString();
        this.bindCardActivity = in.readString();
        this.tbankFlag = in.readString();
        this.giftNum = in.readString();
        this.birthday = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written, so no special-content flag applies.
        return 0;
    }

}
