/*
 * Parcelable wrapper that carries a list of place entities as one object, so the whole list can be
 * put into a Parcel and read back.
 */
package asia.bluepay.client.business.module.skootar.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SkootarLocation implements Parcelable {

    public List<SkootarPlaceEntity> locationList;

    public SkootarLocation() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the list size and then each element; a null list is written as a marker that
        // createTypedArrayList reads back as null.
        dest.writeTypedList(locationList);
    }

    public SkootarLocation(Parcel in) {
        // Reads back what writeToParcel wrote, using the element CREATOR, and gives either an
        // ArrayList or null.
        this.locationList = in.createTypedArrayList(SkootarPlaceEntity.CREATOR);
    }

    /**
     * Android needs this static field to rebuild instances and arrays from a parcel.
     */
    public static final Creator<SkootarLocation> CREATOR = new Creator<SkootarLocation>() {
        @Override
        public SkootarLocation createFromParcel(Parcel source) {
            return new SkootarLocation(source);
        }

        @Override
        public SkootarLocation[] newArray(int size) {
            return new SkootarLocation[size];
        }
    };
}
