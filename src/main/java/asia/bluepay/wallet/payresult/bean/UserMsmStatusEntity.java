/*
 * Carries an SMS reminder status reply as three strings and moves it through a Parcel.
 * writeToParcel and the Parcel constructor handle status, status_msg and userMsmStatus in the same
 * order, and CREATOR calls that constructor.
 */
package asia.bluepay.wallet.payresult.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户是否打开短信提醒
 */

public class UserMsmStatusEntity implements Parcelable {
    /**
     * 短信提醒 开启
     */
    public static final String SMS_REMIND_OPEND = "1";


    public String status;
    public   String status_msg;
    public   String userMsmStatus;


    public String getStatus() {
        return status;
    }

    public String getStatus_msg() {
        return status_msg;
    }

    public String getUserMsmStatus() {
        return userMsmStatus;
    }

    /**
     * The setters replace fields in place without any check, so null is stored as given.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_msg(String status_msg) {
        this.status_msg = status_msg;
    }

    public void setUserMsmStatus(String userMsmStatus) {
        this.userMsmStatus = userMsmStatus;
    }

    public static final Parcelable.Creator<UserMsmStatusEntity> CREATOR = new Parcelable.Creator<UserMsmStatusEntity>() {
        @Override
        public UserMsmStatusEntity createFromParcel(Parcel in) {
            return new UserMsmStatusEntity(in);
        }

        @Override
        public UserMsmStatusEntity[] newArray(int size) {
            return new UserMsmStatusEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.status);
        out.writeString(this.status_msg);
        out.writeString(this.userMsmStatus);
    }

    /**
     * This is the only constructor the class declares, so instances come from a Parcel. The
     * setters can then change the fields one by one.
     */
    public UserMsmStatusEntity(Parcel in) {
        this.status = in.readString();
        this.status_msg = in.readString();
        this.userMsmStatus = in.readString();
    }
}
