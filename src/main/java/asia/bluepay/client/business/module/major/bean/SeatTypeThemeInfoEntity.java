/*
 * Groups theater and show details with an embedded SeatTypeListEntity so the whole set can travel
 * in one Parcel. The fields carry no Gson annotations, so they are set through the setters or
 * direct field access. Seven strings are written first and the nested entity last, and the Parcel
 * constructor reads them back in that same order.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SeatTypeThemeInfoEntity implements Parcelable {
    public String mTheaterName;
    public String mThemeName;
    public String mThemeTime;
    public String mTheaterNo;
    public String mThemeImg;
    public String mSid;
    public String mRegion;
    /**
     * Holds a whole SeatTypeListEntity response object, including its status, limits and seat
     * list, rather than a bare List.
     */
    public SeatTypeListEntity mSeatTypeList;

    public String getTheaterName() {
        return mTheaterName;
    }

    public void setTheaterName(String theaterName) {
        mTheaterName = theaterName;
    }

    public String getThemeName() {
        return mThemeName;
    }

    public void setThemeName(String themeName) {
        mThemeName = themeName;
    }

    public String getThemeTime() {
        return mThemeTime;
    }

    public void setThemeTime(String themeTime) {
        mThemeTime = themeTime;
    }

    public String getTheaterNo() {
        return mTheaterNo;
    }

    public void setTheaterNo(String theaterNo) {
        mTheaterNo = theaterNo;
    }

    public String getThemeImg() {
        return mThemeImg;
    }

    public void setThemeImg(String themeImg) {
        mThemeImg = themeImg;
    }

    public String getSid() {
        return mSid;
    }

    public void setSid(String sid) {
        mSid = sid;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public SeatTypeListEntity getSeatTypeList() {
        return mSeatTypeList;
    }

    public void setSeatTypeList(SeatTypeListEntity seatTypeList) {
        mSeatTypeList = seatTypeList;
    }

    public static final Creator<SeatTypeThemeInfoEntity> CREATOR = new Creator<SeatTypeThemeInfoEntity>() {
        @Override
        public SeatTypeThemeInfoEntity createFromParcel(Parcel source) {
            return new SeatTypeThemeInfoEntity(source);
        }

        @Override
        public SeatTypeThemeInfoEntity[] newArray(int size) {
            return new SeatTypeThemeInfoEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.mTheaterName);
        dest.writeString(this.mThemeName);
        dest.writeString(this.mThemeTime);
        dest.writeString(this.mTheaterNo);
        dest.writeString(this.mThemeImg);
        dest.writeString(this.mSid);
        dest.writeString(this.mRegion);
        // writeParcelable records the object's class before its own data so the reader can find
        // SeatTypeListEntity's CREATOR. A null entity is written as a null marker and reads back
        // as null.
        dest.writeParcelable(this.mSeatTypeList, flags);
    }

    public SeatTypeThemeInfoEntity() {
    }

    /**
     * The order must mirror writeToParcel, seven strings and then the nested entity; changing one
     * method without the other misassigns every later field.
     */
    public SeatTypeThemeInfoEntity(Parcel in) {
        this.mTheaterName = in.readString();
        this.mThemeName = in.readString();
        this.mThemeTime = in.readString();
        this.mTheaterNo = in.readString();
        this.mThemeImg = in.readString();
        this.mSid = in.readString();
        this.mRegion = in.readString();
        // The class loader is passed so readParcelable can load SeatTypeListEntity when it
        // resolves that class's CREATOR.
        this.mSeatTypeList = in.readParcelable(SeatTypeListEntity.class.getClassLoader());
    }
}
