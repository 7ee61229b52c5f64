/*
 * Wraps a single SFCinemaData list so the whole list travels through a Parcel as one Parcelable
 * object.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFCinemaIntentEntity implements Parcelable {
    public List<SFCinemaData> cinema_data;

    public SFCinemaIntentEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null list is written as a marker and read back as null by createTypedArrayList, so
        // readers must check for null as well as empty.
        dest.writeTypedList(this.cinema_data);
    }

    public SFCinemaIntentEntity(Parcel in) {
        this.cinema_data = in.createTypedArrayList(SFCinemaData.CREATOR);
    }

    public static final Parcelable.Creator<SFCinemaIntentEntity> CREATOR = new Parcelable.Creator<SFCinemaIntentEntity>() {
        @Override
        public SFCinemaIntentEntity createFromParcel(Parcel source) {
            return new SFCinemaIntentEntity(source);
        }

        @Override
        public SFCinemaIntentEntity[] newArray(int size) {
            return new SFCinemaIntentEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
