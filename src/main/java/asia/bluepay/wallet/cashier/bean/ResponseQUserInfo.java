/*
 * Parcelable user-profile response whose many string fields ride after the inherited status in one
 * fixed sequence. writeToParcel and the Parcel constructor must walk the fields in exactly the
 * same order, because a Parcel is read by position and not by name. The only logic is two derived
 * values from flag fields: getUserType maps bank_flag to a type code, and isIcbcEnable tests
 * icbcFlag. toString prints a subset of the fields for logging.
 */
package asia.bluepay.wallet.cashier.bean;

import android.os.Parcel;

import androidx.annotation.Keep;

@Keep
public class ResponseQUserInfo extends ResponseBaseEntity {

    /**
     * Maps bank_flag to a user type: "1" gives "3", anything else "2".
     */
    public String getUserType() {
        // The "0" branch returns the same as the fallback.
        if ("0".equals(bank_flag)) {
            return "2";
        } else if ("1".equals(bank_flag)) {
            // Example: bank_flag "1" returns "3".
            return "3";
        }
        // Reached for null, "" or any other value, such as "5". Calling equals on the literal
        // means a null bank_flag gives "2" and never throws.
        return "2";
    }


    /**
     * Declared because the Parcel constructor removes the implicit no-argument constructor, and
     * plain instantiation still needs one.
     */
    public ResponseQUserInfo() {
    }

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
    /**
     * Amounts, balances and limits are strings, so any arithmetic needs parsing that handles null
     * and malformed text.
     */
    public String balance;
    public String total_amount;
    public String save_amount;
    public String pwd_flag;
    public String user_bg;
    /**
     * The only input to getUserType.
     */
    public String bank_flag;
    public String email;
    public String backup_msisdn;
    public String daily_limit;
    public String friend;
    public String friend_pic;
    public String friend_num;
    public String time_shareCode;
    public String top_up_discount;
    public String postpay_discount;
    public String postpay_msg_en;
    public String postpay_msg_th;
    public String receive_voucher_amount;
    public String points;
    public String withdraw_flag;
    public String Q2_flag;
    public String fingerprintFlag;

    public String promptpayFlag;

    /**
     * "1" 允许
     */
    public String icbcFlag;

    public String bindCardActivity;

    public String tbankFlag;

    public String giftNum;


    public String postpay_discount_ais ;



    public String user_follow_level;

    /**
     * True only for exactly "1"; null, "", "true" or "01" all give false.
     */
    public boolean isIcbcEnable(){
        return "1".equals(icbcFlag);
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order here is the wire format. postpay_discount_ais is declared after tbankFlag yet written
     * right after Q2_flag, and the constructor reads it in that same spot. A new field must be
     * added at the same position in both methods, or every later field would read a neighbour's
     * value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes status first, which the super(in) call in the constructor consumes before msisdn
        // is read.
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
        dest.writeString(this.icbcFlag);
        dest.writeString(this.bindCardActivity);
        dest.writeString(this.tbankFlag);
        dest.writeString(this.giftNum);

    }

    public ResponseQUserInfo(Parcel in) {
        // Must come first so the read position matches the super call at the head of
        // writeToParcel.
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
    }

    /**
     * Shadows the base CREATOR, so unparceling through this type yields a ResponseQUserInfo with
     * status and all profile fields filled in.
     */
    public static final Creator<ResponseQUserInfo> CREATOR = new Creator<ResponseQUserInfo>() {
        public ResponseQUserInfo createFromParcel(Parcel source) {
            return new ResponseQUserInfo(source);
        }

        public ResponseQUserInfo[] newArray(int size) {
            return new ResponseQUserInfo[size];
        }
    };

    /**
     * Prints only some fields. For example, icbcFlag, tbankFlag, points, top_up_discount and the
     * postpay discount and message fields other than postpay_discount_ais are not printed, so the
     * output does not show the full state.
     */
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("ResponseQUserInfo{");
        sb.append("msisdn='").append(msisdn).append('\'');
        sb.append(", sex='").append(sex).append('\'');
        sb.append(", lang_flag='").append(lang_flag).append('\'');
        sb.append(", age='").append(age).append('\'');
        sb.append(", user_name='").append(user_name).append('\'');
        sb.append(", user_pic='").append(user_pic).append('\'');
        sb.append(", share_code='").append(share_code).append('\'');
        sb.append(", promotion_code_expire_date='").append(promotion_code_expire_date).append('\'');
        sb.append(", promotion_code='").append(promotion_code).append('\'');
        sb.append(", receive_amount='").append(receive_amount).append('\'');
        sb.append(", promotion_code_start_date='").append(promotion_code_start_date).append('\'');
        sb.append(", user_coins='").append(user_coins).append('\'');
        sb.append(", balance='").append(balance).append('\'');
        sb.append(", total_amount='").append(total_amount).append('\'');
        sb.append(", save_amount='").append(save_amount).append('\'');
        sb.append(", pwd_flag='").append(pwd_flag).append('\'');
        sb.append(", user_bg='").append(user_bg).append('\'');
        sb.append(", bank_flag='").append(bank_flag).append('\'');
        sb.append(", email='").append(email).append('\'');
        sb.append(", backup_msisdn='").append(backup_msisdn).append('\'');
        sb.append(", daily_limit='").append(daily_limit).append('\'');
        sb.append(", friend='").append(friend).append('\'');
        sb.append(", friend_pic='").append(friend_pic).append('\'');
        sb.append(", friend_num='").append(friend_num).append('\'');
        sb.append(", time_shareCode='").append(time_shareCode).append('\'');
        sb.append(", receive_voucher_amount='").append(receive_voucher_amount).append('\'');
        sb.append(", withdraw_flag='").append(withdraw_flag).append('\'');
        sb.append(", Q2_flag='").append(Q2_flag).append('\'');
        sb.append(", postpay_discount_ais ='").append(postpay_discount_ais ).append('\'');
        sb.append(", user_follow_level='").append(user_follow_level).append('\'');
        sb.append(", fingerprintFlag='").append(fingerprintFlag).append('\'');
        sb.append(", promptpayFlag='").append(promptpayFlag).append('\'');
        sb.append(", bindCardActivity='").append(bindCardActivity).append('\'');
        sb.append(", giftNum='").append(giftNum).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
