/*
 * Wraps a ticket-detail response: status, status_msg and one SFTicketDetailDataEntity. The nested
 * data is parcelled first, so the whole ticket can be passed in a Bundle or Intent as a single
 * object.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFTicketDetailEntity implements Parcelable {
    public SFTicketDetailDataEntity data;
    public String status_msg;
    public String status;

    public SFTicketDetailEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the class name before the data, so readParcelable can pick the
        // matching CREATOR. A null data is written as a null marker.
        dest.writeParcelable(this.data, 0);
        dest.writeString(this.status_msg);
        dest.writeString(this.status);
    }

    public SFTicketDetailEntity(Parcel in) {
        // Passes the data class's loader to resolve the stored class name. This read must come
        // before the two string reads.
        this.data = in.readParcelable(SFTicketDetailDataEntity.class.getClassLoader());
        this.status_msg = in.readString();
        this.status = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<SFTicketDetailEntity> CREATOR = new Creator<SFTicketDetailEntity>() {
        @Override
        public SFTicketDetailEntity createFromParcel(Parcel source) {
            return new SFTicketDetailEntity(source);
        }

        @Override
        public SFTicketDetailEntity[] newArray(int size) {
            return new SFTicketDetailEntity[size];
        }
    };
}
