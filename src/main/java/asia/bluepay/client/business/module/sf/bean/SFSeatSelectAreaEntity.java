/*
 * Describes one seat area: its seat type, icon type, area code and the seats in it. The
 * @SerializedName keys map JSON names onto the m-prefixed fields when Gson parses it, and the
 * Parcelable methods let it move between Android components. SFSeatSelectEntity holds a list of
 * these and writes and rebuilds them through CREATOR.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SFSeatSelectAreaEntity implements Parcelable {
    @SerializedName("seat_type")
    public String mSeatType;
    @SerializedName("icon_type")
    public String mSeatIconType;
    /**
     * The areaCatStrCode key is also the field name in SFSelectedSeatInfoEntity, which ties a
     * chosen-seat entry to an area.
     */
    @SerializedName("areaCatStrCode")
    public String mAreaIdentify;
    @SerializedName("seat_data")
    public List<SFSeatSelectAreaItemEntity> mSeatItemList;

    /**
     * Reads the fields in exactly the order writeToParcel writes them; moving or adding a field on
     * one side only shifts every later read. A seat list written as null comes back null, not
     * empty.
     */
    public SFSeatSelectAreaEntity(Parcel in) {
        mSeatType = in.readString();
        mSeatIconType = in.readString();
        mAreaIdentify = in.readString();
        mSeatItemList = in.createTypedArrayList(SFSeatSelectAreaItemEntity.CREATOR);
    }

    public static final Creator<SFSeatSelectAreaEntity> CREATOR = new Creator<SFSeatSelectAreaEntity>() {
        @Override
        public SFSeatSelectAreaEntity createFromParcel(Parcel in) {
            return new SFSeatSelectAreaEntity(in);
        }

        @Override
        public SFSeatSelectAreaEntity[] newArray(int size) {
            return new SFSeatSelectAreaEntity[size];
        }
    };

    public String getAreaIdentify() {
        return mAreaIdentify;
    }

    public String getSeatIconType() {
        return mSeatIconType;
    }

    public List<SFSeatSelectAreaItemEntity> getSeatItemList() {
        return mSeatItemList;
    }

    public String getSeatType() {
        return mSeatType;
    }

    public void setAreaIdentify(String mAreaIdentify) {
        this.mAreaIdentify = mAreaIdentify;
    }

    public void setSeatIconType(String mSeatIconType) {
        this.mSeatIconType = mSeatIconType;
    }

    public void setSeatItemList(List<SFSeatSelectAreaItemEntity> mSeatItemList) {
        this.mSeatItemList = mSeatItemList;
    }

    public void setSeatType(String mSeatType) {
        this.mSeatType = mSeatType;
    }

    @Override
    public int describeContents() {
        // Only strings and a typed list are written, with no file descriptors, so no content flags
        // are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSeatType);
        dest.writeString(mSeatIconType);
        dest.writeString(mAreaIdentify);
        // The seat list goes last, after the three strings, because the Parcel constructor reads
        // it last through SFSeatSelectAreaItemEntity.CREATOR.
        dest.writeTypedList(mSeatItemList);
    }
}
