/*
 * Bundles the basic information of one theater and theme as plain strings, together with the
 * seat-type response for it, so that all of it travels as a single Parcelable. No Gson keys are
 * declared, so instances are filled through the setters or the public fields. The Parcel
 * constructor and writeToParcel must keep the same order: seven strings followed by the nested
 * SeatTypeListEntity.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 影院影院主题基本信息
 */

public class SeatTypeThemeInfoEntity implements Parcelable {

    public String mTheaterName;
    public String mThemeName;
    public String mThemeTime;
    public String mTheaterNo;
    public String mThemeImg;
    public String mSid;
    public String mRegion; // 分区

    /**
     * This nested response object is parcelled as a whole, including its own seat-type list.
     */
    public SeatTypeListEntity mSeatTypeList;

    public SeatTypeThemeInfoEntity() {
    }

    /**
     * Reads the seven strings in the order they were written, then the nested object last.
     */
    public SeatTypeThemeInfoEntity(Parcel in) {
        mTheaterName = in.readString();
        mThemeName = in.readString();
        mThemeTime = in.readString();
        mTheaterNo = in.readString();
        mThemeImg = in.readString();
        mSid = in.readString();
        mRegion = in.readString();
        // readParcelable needs a class loader to resolve the class name stored by writeParcelable;
        // a null written there comes back as null.
        mSeatTypeList = in.readParcelable(SeatTypeListEntity.class.getClassLoader());
    }

    public static final Creator<SeatTypeThemeInfoEntity> CREATOR = new Creator<SeatTypeThemeInfoEntity>() {
        @Override
        public SeatTypeThemeInfoEntity createFromParcel(Parcel in) {
            return new SeatTypeThemeInfoEntity(in);
        }

        @Override
        public SeatTypeThemeInfoEntity[] newArray(int size) {
            return new SeatTypeThemeInfoEntity[size];
        }
    };

    public SeatTypeListEntity getSeatTypeList() {
        return mSeatTypeList;
    }

    public void setSeatTypeList(SeatTypeListEntity seatTypeList) {
        this.mSeatTypeList = seatTypeList;
    }

    public String getTheaterName() {
        return mTheaterName;
    }

    public void setTheaterName(String theaterName) {
        this.mTheaterName = theaterName;
    }

    public String getThemeName() {
        return mThemeName;
    }

    public void setThemeName(String themeName) {
        this.mThemeName = themeName;
    }

    public String getThemeTime() {
        return mThemeTime;
    }

    public void setThemeTime(String themeTime) {
        this.mThemeTime = themeTime;
    }

    public String getTheaterNo() {
        return mTheaterNo;
    }

    public void setTheaterNo(String theaterNo) {
        this.mTheaterNo = theaterNo;
    }

    public String getThemeImg() {
        return mThemeImg;
    }

    public void setThemeImg(String themeImg) {
        this.mThemeImg = themeImg;
    }

    public String getSid() {
        return mSid;
    }

    public void setSid(String sid) {
        this.mSid = sid;
    }

    public String getRegion() {
        return mRegion;
    }

    public void setRegion(String region) {
        this.mRegion = region;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTheaterName);
        dest.writeString(mThemeName);
        dest.writeString(mThemeTime);
        dest.writeString(mTheaterNo);
        dest.writeString(mThemeImg);
        dest.writeString(mSid);
        dest.writeString(mRegion);
        // writeParcelable stores the class name ahead of the object's own fields, which is what
        // readParcelable resolves on the other side; the flags are passed on unchanged.
        dest.writeParcelable(mSeatTypeList, flags);
    }
}
