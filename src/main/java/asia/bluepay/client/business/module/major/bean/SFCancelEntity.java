/*
 * Carries two strings, status and status_msg, across Android component boundaries as a Parcelable.
 * writeToParcel flattens them, and CREATOR rebuilds an instance through the Parcel constructor.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCancelEntity implements Parcelable {
    public String status;
    public String status_msg;

    public SFCancelEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.status_msg);
    }

    /**
     * Reads status then status_msg, the same order writeToParcel writes them; swapping either side
     * would silently exchange the two values.
     */
    public SFCancelEntity(Parcel in) {
        this.status = in.readString();
        this.status_msg = in.readString();
    }

    public static final Parcelable.Creator<SFCancelEntity> CREATOR = new Parcelable.Creator<SFCancelEntity>() {
        @Override
        public SFCancelEntity createFromParcel(Parcel source) {
            return new SFCancelEntity(source);
        }

        @Override
        public SFCancelEntity[] newArray(int size) {
            return new SFCancelEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
