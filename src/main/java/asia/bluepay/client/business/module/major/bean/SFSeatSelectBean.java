/*
 * Wraps a seat-selection response: a status, its message, and a data object of type
 * SFSeatTypeAndArea. That object pairs the "seats" entry, a SeatTypeListEntity, with the "maps"
 * entry, an SFSeatSelectEntity that holds the hall layout. Both levels are Parcelable, so the
 * whole tree can cross Android components. Each level writes its children with writeParcelable and
 * reads them back with readParcelable, using the child class's class loader.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFSeatSelectBean implements Parcelable {
    /**
     * Unlike the sibling classes, this rebuilds through the implicit no-argument constructor and
     * assigns the fields directly. The reads follow writeToParcel's order: status, message, then
     * the nested object.
     */
    public static final Creator<SFSeatSelectBean> CREATOR = new Creator<SFSeatSelectBean>() {
        @Override
        public SFSeatSelectBean createFromParcel(Parcel in) {
            SFSeatSelectBean bean = new SFSeatSelectBean();
            bean.mStatus = in.readString();
            bean.mStatusMg = in.readString();
            // The class loader lets readParcelable find SFSeatTypeAndArea's CREATOR; a null that
            // was written reads back as null.
            bean.sfSeatTypeAndArea = in.readParcelable(SFSeatTypeAndArea.class.getClassLoader());
            return bean;
        }

        @Override
        public SFSeatSelectBean[] newArray(int size) {
            return new SFSeatSelectBean[size];
        }
    };

    public String getmStatusMg() {
        return mStatusMg;
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setSfSeatTypeAndArea(SFSeatTypeAndArea sfSeatTypeAndArea) {
        this.sfSeatTypeAndArea = sfSeatTypeAndArea;
    }


    @SerializedName("status")
    public String mStatus;
    @SerializedName("status_msg")
    public String mStatusMg;

    @SerializedName("data")
    public SFSeatTypeAndArea sfSeatTypeAndArea;


    public SFSeatTypeAndArea getSfSeatTypeAndArea() {
        return sfSeatTypeAndArea;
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
        // writeParcelable records the object's class name ahead of its own data, which is what
        // lets readParcelable pick the right CREATOR later.
        dest.writeParcelable(sfSeatTypeAndArea, flags);
    }

    /**
     * Holds the two halves of the data object; CREATOR and the Parcel constructor read
     * seatTypeListEntity before sfSeatSelectEntity, matching writeToParcel.
     */
    public static class SFSeatTypeAndArea implements Parcelable{
        @SerializedName("seats")
        public SeatTypeListEntity seatTypeListEntity;

        @SerializedName("maps")
        public SFSeatSelectEntity sfSeatSelectEntity;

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
            dest.writeParcelable(seatTypeListEntity, flags);
            dest.writeParcelable(sfSeatSelectEntity, flags);
        }

        public static final Creator<SFSeatTypeAndArea> CREATOR = new Creator<SFSeatTypeAndArea>() {
            @Override
            public SFSeatTypeAndArea createFromParcel(Parcel in) {
                return new SFSeatTypeAndArea(in);
            }

            @Override
            public SFSeatTypeAndArea[] newArray(int size) {
                return new SFSeatTypeAndArea[size];
            }
        };

        /**
         * Each readParcelable is given the class loader of the expected type; a loader that cannot
         * see that class would fail to find its CREATOR.
         */
        public SFSeatTypeAndArea(Parcel in) {
            this.seatTypeListEntity = in.readParcelable(SeatTypeListEntity.class.getClassLoader());
            this.sfSeatSelectEntity = in.readParcelable(SFSeatSelectEntity.class.getClassLoader());
        }

        /**
         * Leaves both halves null until they are set.
         */
        public SFSeatTypeAndArea() {
        }
    }


}
