/*
 * Groups four lists, for cinemas, regions, dates and features, and parcels them as four typed
 * lists in declaration order. Each list is rebuilt with its element type's CREATOR, so
 * writeToParcel and the Parcel constructor must keep the same order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFCinemaMainDataEntity implements Parcelable {

    public List<SFCinemaData> cinema_data;

    public List<SFCinemaRegion> region;

    public List<SFCinemaDate> dates;

    public List<SFCinemaFeature> feature;

    public static final Creator<SFCinemaMainDataEntity> CREATOR = new Creator() {

        @Override
        public SFCinemaMainDataEntity createFromParcel(Parcel source) {
            return new SFCinemaMainDataEntity(source);
        }

        @Override
        public SFCinemaMainDataEntity[] newArray(int size) {
            return new SFCinemaMainDataEntity[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(cinema_data);
        dest.writeTypedList(region);
        dest.writeTypedList(dates);
        dest.writeTypedList(feature);
    }

    public SFCinemaMainDataEntity() {
    }

    /**
     * Each createTypedArrayList first reads the count written by the matching writeTypedList;
     * reordering any one read would make the later lists parse another type's bytes.
     */
    public SFCinemaMainDataEntity(Parcel in) {
        cinema_data = in.createTypedArrayList(SFCinemaData.CREATOR);
        region = in.createTypedArrayList(SFCinemaRegion.CREATOR);
        dates = in.createTypedArrayList(SFCinemaDate.CREATOR);
        feature = in.createTypedArrayList(SFCinemaFeature.CREATOR);
    }
}
