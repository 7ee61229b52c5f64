/*
 * Parcelable holder for two string values, remain and limit_time, so they can travel in an Intent
 * or Bundle.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Parcel;
import android.os.Parcelable;

public class ForgetPwdVerifyInfo implements Parcelable {

    public String remain;
    public String limit_time;

    public ForgetPwdVerifyInfo() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel constructor reads fields in this same order; a new field must go into both at
        // the same position.
        dest.writeString(this.remain);
        dest.writeString(this.limit_time);
    }

    public ForgetPwdVerifyInfo(Parcel in) {
        this.remain = in.readString();
        this.limit_time = in.readString();
    }

    /**
     * Android looks up this CREATOR by name to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<ForgetPwdVerifyInfo> CREATOR = new Creator<ForgetPwdVerifyInfo>() {
        @Override
        public ForgetPwdVerifyInfo createFromParcel(Parcel source) {
            return new ForgetPwdVerifyInfo(source);
        }

        @Override
        public ForgetPwdVerifyInfo[] newArray(int size) {
            return new ForgetPwdVerifyInfo[size];
        }
    };
}
