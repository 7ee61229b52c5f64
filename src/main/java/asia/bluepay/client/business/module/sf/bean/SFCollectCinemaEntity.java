/*
 * Carries status and status_msg strings with one nested SFCollectCinemaData, parcelled as the two
 * strings followed by the nested object.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCollectCinemaEntity implements Parcelable {

    public String status;
    public String status_msg;

    public SFCollectCinemaData data;

    public static final Creator<SFCollectCinemaEntity> CREATOR = new Creator() {

        @Override
        public SFCollectCinemaEntity createFromParcel(Parcel source) {
            return new SFCollectCinemaEntity(source);
        }

        @Override
        public SFCollectCinemaEntity[] newArray(int size) {
            return new SFCollectCinemaEntity[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        dest.writeString(status_msg);
        // A flags value of 0 passes no write flags to the nested object; writeParcelable stores
        // its class name so that readParcelable can rebuild it.
        dest.writeParcelable(data, 0);
    }

    public SFCollectCinemaEntity() {
    }

    public SFCollectCinemaEntity(Parcel in) {
        status = in.readString();
        status_msg = in.readString();
        // Must come after both string reads; if data was written as null, it reads back as null.
        data = in.readParcelable(SFCollectCinemaData.class.getClassLoader());
    }
}
