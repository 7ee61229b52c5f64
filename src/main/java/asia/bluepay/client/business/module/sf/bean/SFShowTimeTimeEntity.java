/*
 * Holds one date of the show-time schedule as date and dateFormat strings, parcelled in that
 * order. SFShowTimeEntity carries a list of these dates and restores it through CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFShowTimeTimeEntity implements Parcelable {
    public SFShowTimeTimeEntity() {
        super();
    }

    public String date;

    public String dateFormat;

    public static final Parcelable.Creator<SFShowTimeTimeEntity> CREATOR = new Creator() {
        @Override
        public Object createFromParcel(Parcel parcel) {
            return new SFShowTimeTimeEntity(parcel);
        }

        @Override
        public Object[] newArray(int size) {
            return new SFShowTimeTimeEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(date);
        parcel.writeString(dateFormat);
    }

    /**
     * Reading in the same order as writeToParcel keeps date and dateFormat from trading places. A
     * swap would go unnoticed, because both are strings.
     */
    public SFShowTimeTimeEntity(Parcel in) {
        this.date = in.readString();
        this.dateFormat = in.readString();
    }
}
