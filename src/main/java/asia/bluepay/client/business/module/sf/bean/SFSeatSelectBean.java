/*
 * Top-level seat-selection reply: a status, a status message, and a data object that pairs a
 * seat-type list with a seat map. Gson fills the fields from the status, status_msg and data keys,
 * and the nested seats and maps keys. For parceling, each level writes its child with
 * writeParcelable, which records the class name before the contents, and the matching CREATOR
 * reads it back with readParcelable using that class's loader. Unlike the other seat beans, the
 * outer class has no Parcel constructor; its CREATOR builds an empty instance and fills the fields
 * itself.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFSeatSelectBean implements Parcelable {
    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMg;
    @SerializedName("data")
    public SFSeatTypeAndArea sfSeatTypeAndArea;

    public SFSeatTypeAndArea getSfSeatTypeAndArea() {
        return sfSeatTypeAndArea;
    }

    public String getmStatus() {
        return mStatus;
    }

    public String getmStatusMg() {
        return mStatusMg;
    }

    public void setSfSeatTypeAndArea(SFSeatTypeAndArea sfSeatTypeAndArea) {
        this.sfSeatTypeAndArea = sfSeatTypeAndArea;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    public void setmStatusMg(String mStatusMg) {
        this.mStatusMg = mStatusMg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mStatus);
        dest.writeString(mStatusMg);
        // Written with its class name, so a null nested object is written as null and read back as
        // null.
        dest.writeParcelable(sfSeatTypeAndArea, flags);
    }

    /**
     * Holds the two halves of the data object; SeatTypeListEntity must be Parcelable for
     * writeParcelable to accept it.
     */
    public static class SFSeatTypeAndArea implements Parcelable {
        @SerializedName("seats")
        public SeatTypeListEntity seatTypeListEntity;
        @SerializedName("maps")
        public SFSeatSelectEntity sfSeatSelectEntity;

        /**
         * Declared explicitly because declaring the Parcel constructor removes Java's default one.
         */
        public SFSeatTypeAndArea() {
        }

        public SeatTypeListEntity getSeatTypeListEntity() {
            return seatTypeListEntity;
        }

        public SFSeatSelectEntity getSfSeatSelectEntity() {
            return sfSeatSelectEntity;
        }

        public void setSeatTypeListEntity(SeatTypeListEntity seatTypeListEntity) {
            this.seatTypeListEntity = seatTypeListEntity;
        }

        public void setSfSeatSelectEntity(SFSeatSelectEntity sfSeatSelectEntity) {
            this.sfSeatSelectEntity = sfSeatSelectEntity;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seat types first, then the seat map; the Parcel constructor reads them in this same
            // order.
            dest.writeParcelable(seatTypeListEntity, flags);
            dest.writeParcelable(sfSeatSelectEntity, flags);
        }

        public static final Creator<SFSeatTypeAndArea> CREATOR = new Creator<SFSeatTypeAndArea>() {
            @Override
            public SFSeatTypeAndArea createFromParcel(Parcel source) {
                return new SFSeatTypeAndArea(source);
            }

            @Override
            public SFSeatTypeAndArea[] newArray(int size) {
                return new SFSeatTypeAndArea[size];
            }
        };

        public SFSeatTypeAndArea(Parcel in) {
            // Each read passes the class's own loader so the recorded class can be found; the
            // order matches writeToParcel.
            this.seatTypeListEntity = in.readParcelable(SeatTypeListEntity.class.getClassLoader());
            this.sfSeatSelectEntity = in.readParcelable(SFSeatSelectEntity.class.getClassLoader());
        }
    }

    public static final Creator<SFSeatSelectBean> CREATOR = new Creator<SFSeatSelectBean>() {
        @Override
        public SFSeatSelectBean createFromParcel(Parcel in) {
            // Fields are set here in the order writeToParcel wrote them, since the outer class has
            // no Parcel constructor.
            SFSeatSelectBean bean = new SFSeatSelectBean();
            bean.mStatus = in.readString();
            bean.mStatusMg = in.readString();
            bean.sfSeatTypeAndArea = in.readParcelable(SFSeatTypeAndArea.class.getClassLoader());
            return bean;
        }

        @Override
        public SFSeatSelectBean[] newArray(int size) {
            return new SFSeatSelectBean[size];
        }
    };

}
