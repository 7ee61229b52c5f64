/*
 * Pairs status and status_msg strings with one nested SFCollectCinemaData and moves all three
 * through a Parcel.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCollectCinemaEntity implements Parcelable {
    public String status;
    public String status_msg;
    public SFCollectCinemaData data;

    public SFCollectCinemaEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.status_msg);
        // Written last, after both strings, with its class name first; a null data is recorded as
        // a null marker and read back as null.
        dest.writeParcelable(this.data, 0);
    }

    public SFCollectCinemaEntity(Parcel in) {
        this.status = in.readString();
        this.status_msg = in.readString();
        // Reads the two strings before data, matching the write order; the given class loader lets
        // the recorded class name resolve.
        this.data = in.readParcelable(SFCollectCinemaData.class.getClassLoader());
    }

    public static final Parcelable.Creator<SFCollectCinemaEntity> CREATOR = new Parcelable.Creator<SFCollectCinemaEntity>() {
        @Override
        public SFCollectCinemaEntity createFromParcel(Parcel source) {
            return new SFCollectCinemaEntity(source);
        }

        @Override
        public SFCollectCinemaEntity[] newArray(int size) {
            return new SFCollectCinemaEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
