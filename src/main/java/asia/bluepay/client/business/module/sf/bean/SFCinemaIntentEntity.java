/*
 * Wraps only a list of SFCinemaData, so the whole list can be passed as a single Parcelable value.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFCinemaIntentEntity implements Parcelable {

    public List<SFCinemaData> cinema_data;

    public static final Creator<SFCinemaIntentEntity> CREATOR = new Creator() {

        @Override
        public SFCinemaIntentEntity createFromParcel(Parcel source) {
            return new SFCinemaIntentEntity(source);
        }

        @Override
        public SFCinemaIntentEntity[] newArray(int size) {
            return new SFCinemaIntentEntity[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        // Each element is flattened by SFCinemaData.writeToParcel, which in turn writes its nested
        // session and tag lists; a null list is written as a count of -1 and is read back as null.
        dest.writeTypedList(cinema_data);
    }

    public SFCinemaIntentEntity() {
    }

    public SFCinemaIntentEntity(Parcel in) {
        cinema_data = in.createTypedArrayList(SFCinemaData.CREATOR);
    }
}
