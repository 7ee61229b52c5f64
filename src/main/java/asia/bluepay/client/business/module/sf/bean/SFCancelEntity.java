/*
 * Holds a status and status_msg pair and makes it Parcelable so it can be passed as one value;
 * writeToParcel and the Parcel constructor must handle the fields in the same order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCancelEntity implements Parcelable {

    public String status;
    public String status_msg;

    public static final Creator<SFCancelEntity> CREATOR = new Creator() {

        @Override
        public SFCancelEntity createFromParcel(Parcel source) {
            return new SFCancelEntity(source);
        }

        @Override
        public SFCancelEntity[] newArray(int size) {
            return new SFCancelEntity[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(status_msg);
    }

    public SFCancelEntity() {
    }

    /**
     * Reads status first, then status_msg, exactly as writeToParcel writes them; changing the
     * order on one side only would put each value into the other field.
     */
    public SFCancelEntity(Parcel in) {
        status = in.readString();
        status_msg = in.readString();
    }
}
