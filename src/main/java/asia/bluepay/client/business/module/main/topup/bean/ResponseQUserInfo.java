/*
 * Holds the user profile returned by the server: balance, promotion data, discounts and a set of
 * string flags, added to the fields of ResponseBaseEntity. Gson fills the public fields by name,
 * and @Keep makes those names survive shrinking. Two helpers read flag strings: isIcbcEnable tests
 * icbcFlag, and getUserType turns bank_flag into a type code. For Parcelable transport,
 * writeToParcel first lets the base class write its part and then writes the 42 fields of this
 * class; the Parcel constructor calls super(in) first and reads them back in the same order.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import asia.bluepay.client.business.module.user.userinfo.ResponseBaseEntity;

@Keep
public class ResponseQUserInfo extends ResponseBaseEntity {

        /**
         * Every value here, including amounts such as balance and counts such as friend_num, is
         * kept as a String, so callers must parse it before doing arithmetic or comparisons.
         */
        public String msisdn;
        public String sex;
        public String lang_flag;
        public String age;
        public String user_name;
        public String user_pic;
        public String share_code;
        public String promotion_code_expire_date;
        public String promotion_code;
        public String receive_amount;
        public String promotion_code_start_date;
        public String user_coins;
        public String balance;
        public String total_amount;
        public String save_amount;
        public String pwd_flag;
        public String user_bg;
        public String bank_flag;
        public String email;
        public String backup_msisdn;
        public String daily_limit;
        public String friend;
        public String friend_pic;
        public String friend_num;//好友数量
        public String time_shareCode;
        public String top_up_discount;//充值折扣
        public String postpay_discount;//账单折扣
        public String postpay_msg_en;
        public String postpay_msg_th;
        public String receive_voucher_amount;
        public String points;
        public String withdraw_flag;
        public String Q2_flag;
        public String postpay_discount_ais;
        public String user_follow_level;
        public String fingerprintFlag;
        public String promptpayFlag;
        public  String giftNum;
        public String icbcFlag;
        public String bindCardActivity;
        public String tbankFlag;
        public String birthday;


        /**
         * Calling equals on the literal makes a null icbcFlag give false instead of throwing; only
         * the exact string "1" enables it, so "01" or " 1" do not.
         */
        public boolean isIcbcEnable(){
            return "1".equals(icbcFlag);
        }

        public ResponseQUserInfo(){

        }

        /**
         * Turns bank_flag into a user type code: "0" gives "2", "1" gives "3", and anything else,
         * such as null or "5", falls through to "2". So only bank_flag "1" gives a different
         * result.
         */
        public String getUserType(){
            if("0".equals(bank_flag))
                return "2";
            else if("1".equals(bank_flag))
                return "3";
            return "2";
        }

        /**
         * Lists most fields but not all: top_up_discount, postpay_discount, the two postpay
         * messages, points, icbcFlag, bindCardActivity, tbankFlag and the base class fields are
         * absent, so this output is not a full dump of the object.
         */
        @Override
        public String toString() {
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
                    ", giftNum='" + giftNum + '\'' +
                    ", birthday='" + birthday + '\'' +
                    '}';
        }

    /**
     * Returns 0, declaring that the parcelled data holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base fields go first, and the Parcel constructor's super(in) reads them before its
        // own reads, so the base class write and read must stay in step with each other.
        super.writeToParcel(dest, flags);
        dest.writeString(this.msisdn);
        dest.writeString(this.sex);
        dest.writeString(this.lang_flag);
        dest.writeString(this.age);
        dest.writeString(this.user_name);
        dest.writeString(this.user_pic);
        dest.writeString(this.share_code);
        dest.writeString(this.promotion_code_expire_date);
        dest.writeString(this.promotion_code);
        dest.writeString(this.receive_amount);
        dest.writeString(this.promotion_code_start_date);
        dest.writeString(this.user_coins);
        dest.writeString(this.balance);
        dest.writeString(this.total_amount);
        dest.writeString(this.save_amount);
        dest.writeString(this.pwd_flag);
        dest.writeString(this.user_bg);
        dest.writeString(this.bank_flag);
        dest.writeString(this.email);
        dest.writeString(this.backup_msisdn);
        dest.writeString(this.daily_limit);
        dest.writeString(this.friend);
        dest.writeString(this.friend_pic);
        dest.writeString(this.friend_num);
        dest.writeString(this.time_shareCode);
        dest.writeString(this.top_up_discount);
        dest.writeString(this.postpay_discount);
        dest.writeString(this.postpay_msg_en);
        dest.writeString(this.postpay_msg_th);
        dest.writeString(this.receive_voucher_amount);
        dest.writeString(this.points);
        dest.writeString(this.withdraw_flag);
        dest.writeString(this.Q2_flag);
        dest.writeString(this.postpay_discount_ais);
        dest.writeString(this.user_follow_level);
        dest.writeString(this.fingerprintFlag);
        dest.writeString(this.promptpayFlag);
        // From here on the order differs from the field declarations, with giftNum written after
        // tbankFlag; the constructor follows this write order, not the declaration order.
        dest.writeString(this.icbcFlag);
        dest.writeString(this.bindCardActivity);
        dest.writeString(this.tbankFlag);
        dest.writeString(this.giftNum);
        dest.writeString(this.birthday);
    }

    /**
     * Reads the 42 strings in writeToParcel order. Parcel reading goes by position, so one missing
     * or extra read shifts every later field; e.g. dropping the giftNum read would put giftNum's
     * value into birthday.
     */
    public ResponseQUserInfo(Parcel in) {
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

    /**
     * Android rebuilds instances through this field, and it always goes through the Parcel
     * constructor, so the base class also restores its own part.
     */
    public static final Parcelable.Creator<ResponseQUserInfo> CREATOR = new Parcelable.Creator<ResponseQUserInfo>() {
        @Override
        public ResponseQUserInfo createFromParcel(Parcel source) {
            return new ResponseQUserInfo(source);
        }

        @Override
        public ResponseQUserInfo[] newArray(int size) {
            return new ResponseQUserInfo[size];
        }
    };
}
