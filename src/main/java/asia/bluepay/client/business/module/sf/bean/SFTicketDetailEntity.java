/*
 * Wraps a ticket-detail response: a status, a status message and an SFTicketDetailDataEntity,
 * carried through a Parcel. The nested object is written first.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFTicketDetailEntity implements Parcelable {
    public SFTicketDetailEntity() {
        super();
    }

    public SFTicketDetailDataEntity data;
    public String status_msg;
    public String status;

    public static final Parcelable.Creator<SFTicketDetailEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFTicketDetailEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFTicketDetailEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // writeParcelable writes the class name ahead of the fields, so the constructor finds the
        // class with SFTicketDetailDataEntity's class loader. A null data is written as a marker
        // and comes back as null.
        parcel.writeParcelable(data, 0);
        parcel.writeString(status_msg);
        parcel.writeString(status);
    }

    public SFTicketDetailEntity(Parcel in) {
        data = in.readParcelable(SFTicketDetailDataEntity.class.getClassLoader());
        this.status_msg = in.readString();
        this.status = in.readString();
    }
}
