/*
 * Pairs a status_msg with one nested SFCinemaMainDataEntity and parcels both, the string first.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCinemaMainEntity implements Parcelable {

    public String status_msg;

    public SFCinemaMainDataEntity data;

    public static final Creator<SFCinemaMainEntity> CREATOR = new Creator() {

        @Override
        public SFCinemaMainEntity createFromParcel(Parcel source) {
            return new SFCinemaMainEntity(source);
        }

        @Override
        public SFCinemaMainEntity[] newArray(int size) {
            return new SFCinemaMainEntity[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status_msg);
        // writeParcelable records the class name before the object's own data, so that
        // readParcelable can find SFCinemaMainDataEntity.CREATOR; if data is null, a null marker
        // is written and data reads back as null.
        dest.writeParcelable(data, 0);
    }

    public SFCinemaMainEntity() {
    }

    public SFCinemaMainEntity(Parcel in) {
        status_msg = in.readString();
        // The class loader given here is used to load the class whose name was recorded in the
        // parcel.
        data = in.readParcelable(SFCinemaMainDataEntity.class.getClassLoader());
    }
}
