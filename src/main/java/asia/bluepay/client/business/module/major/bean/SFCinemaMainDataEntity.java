/*
 * Bundles four lists, cinema_data, region, dates and feature, each parcelled through its element
 * type's CREATOR. SFCinemaMainEntity nests this object as its data field.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFCinemaMainDataEntity implements Parcelable {
    public List<SFCinemaData> cinema_data;
    public List<SFCinemaRegion> region;
    public List<SFCinemaDate> dates;
    public List<SFCinemaFeature> feature;

    public SFCinemaMainDataEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the four lists in field order. The Parcel constructor must read them in that same
        // order, since each createTypedArrayList call consumes a count and then that many elements
        // of the expected type.
        dest.writeTypedList(this.cinema_data);
        dest.writeTypedList(this.region);
        dest.writeTypedList(this.dates);
        dest.writeTypedList(this.feature);
    }

    public SFCinemaMainDataEntity(Parcel in) {
        this.cinema_data = in.createTypedArrayList(SFCinemaData.CREATOR);
        this.region = in.createTypedArrayList(SFCinemaRegion.CREATOR);
        this.dates = in.createTypedArrayList(SFCinemaDate.CREATOR);
        this.feature = in.createTypedArrayList(SFCinemaFeature.CREATOR);
    }

    /**
     * SFCinemaMainEntity reaches this through readParcelable, which looks up the CREATOR field by
     * name on the recorded class.
     */
    public static final Parcelable.Creator<SFCinemaMainDataEntity> CREATOR = new Parcelable.Creator<SFCinemaMainDataEntity>() {
        @Override
        public SFCinemaMainDataEntity createFromParcel(Parcel source) {
            return new SFCinemaMainDataEntity(source);
        }

        @Override
        public SFCinemaMainDataEntity[] newArray(int size) {
            return new SFCinemaMainDataEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
