/*
 * Carries six string fields for password-recovery options and implements Parcelable so an instance
 * can be written to and rebuilt from a Parcel. writeToParcel and the Parcel constructor handle the
 * fields in one fixed order, and CREATOR uses that constructor.
 */
package asia.bluepay.client.business.module.user.pwd;

import android.os.Parcel;
import android.os.Parcelable;

public class FindPwdWayInfo implements Parcelable {
    public String leve;
    public String safety_flag;
    public String pwd_way;
    public String order_id;
    public String email;
    public String backup_msisdn;

    @Override
    public int describeContents() {
        // 0 declares no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in the Parcel constructor; adding a field
        // means changing both at the same position.
        dest.writeString(this.leve);
        dest.writeString(this.safety_flag);
        dest.writeString(this.pwd_way);
        dest.writeString(this.order_id);
        dest.writeString(this.email);
        dest.writeString(this.backup_msisdn);
    }

    public FindPwdWayInfo() {
    }

    public FindPwdWayInfo(Parcel in) {
        this.leve = in.readString();
        this.safety_flag = in.readString();
        this.pwd_way = in.readString();
        this.order_id = in.readString();
        this.email = in.readString();
        this.backup_msisdn = in.readString();
    }

    /**
     * Required by Parcelable; rebuilds an instance through the Parcel constructor and sizes typed
     * arrays.
     */
    public static final Parcelable.Creator<FindPwdWayInfo> CREATOR = new Parcelable.Creator<FindPwdWayInfo>() {
        @Override
        public FindPwdWayInfo createFromParcel(Parcel source) {
            return new FindPwdWayInfo(source);
        }

        @Override
        public FindPwdWayInfo[] newArray(int size) {
            return new FindPwdWayInfo[size];
        }
    };
}
