/*
 * Holds one seating section of a hall as parsed from JSON and passes it between Android components
 * as a Parcel. The @SerializedName keys map the four fields to their JSON names for Gson;
 * writeToParcel flattens them, and the Parcel constructor, reached through CREATOR, rebuilds them
 * in the same order. The seat list is nested as SFSeatSelectAreaItemEntity objects, which are
 * parcelled through their own CREATOR.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 根据seat_type 区分 影厅中的区段类型
 * <p>
 * icon_type  座位上显示什么属性，如 S F C
 * <p>
 * areaCatStrCode:座位区段，如VIP，3D，A，B(String)
 * <p>
 * seat_data: 座位数据
 */
public class SFSeatSelectAreaEntity implements Parcelable {
    /**
     * The Parcelable contract needs this static field: Android looks it up to rebuild instances,
     * and newArray supplies typed arrays when arrays of this class are parcelled.
     */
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
    public void setAreaIdentify(String areaIdentify) {
        mAreaIdentify = areaIdentify;
    }
    public void setSeatIconType(String seatIconType) {
        mSeatIconType = seatIconType;
    }
    public void setSeatItemList(List<SFSeatSelectAreaItemEntity> seatItemList) {
        mSeatItemList = seatItemList;
    }
    public void setSeatType(String seatType) {
        mSeatType = seatType;
    }
    @SerializedName("seat_type")
    public String mSeatType;
    @SerializedName("icon_type")
    public String mSeatIconType;
    @SerializedName("areaCatStrCode")
    public String mAreaIdentify;
    @SerializedName("seat_data")
    public List<SFSeatSelectAreaItemEntity> mSeatItemList;


    @Override
    public int describeContents() {
        return 0;
    }
    /**
     * Writes three strings and then the seat list; the Parcel constructor must read in exactly
     * this order, since a Parcel carries no field names. A null list is written as a length of -1
     * and read back as null, not as an empty list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mSeatType);
        dest.writeString(mSeatIconType);
        dest.writeString(mAreaIdentify);
        dest.writeTypedList(mSeatItemList);
    }
    public SFSeatSelectAreaEntity(Parcel in) {
        mSeatType = in.readString();
        mSeatIconType = in.readString();
        mAreaIdentify = in.readString();
        mSeatItemList = in.createTypedArrayList(SFSeatSelectAreaItemEntity.CREATOR);
    }
}
