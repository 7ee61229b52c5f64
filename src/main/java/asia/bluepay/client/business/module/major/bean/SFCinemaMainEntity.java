/*
 * Pairs status_msg with one nested SFCinemaMainDataEntity and parcels the pair.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCinemaMainEntity implements Parcelable {
    public String status_msg;
    public SFCinemaMainDataEntity data;

    public SFCinemaMainEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status_msg);
        // writeParcelable records the object's class name before its contents so the reader can
        // find that class's CREATOR; a null data is written as a null marker.
        dest.writeParcelable(this.data, 0);
    }

    public SFCinemaMainEntity(Parcel in) {
        this.status_msg = in.readString();
        // The class loader of SFCinemaMainDataEntity is passed so the recorded class name can be
        // resolved.
        this.data = in.readParcelable(SFCinemaMainDataEntity.class.getClassLoader());
    }

    public static final Parcelable.Creator<SFCinemaMainEntity> CREATOR = new Parcelable.Creator<SFCinemaMainEntity>() {
        @Override
        public SFCinemaMainEntity createFromParcel(Parcel source) {
            return new SFCinemaMainEntity(source);
        }

        @Override
        public SFCinemaMainEntity[] newArray(int size) {
            return new SFCinemaMainEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
