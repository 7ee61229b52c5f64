/*
 * Bundles the values of one seat selection so they can pass between Android components: theater
 * name and cinema code; theme name, time and image; theater number; original and payable amounts;
 * an sid and a region. It also carries the chosen seats as SFSelectedSeatInfoEntity objects, plus
 * lang, subtitle, res0 and res1. It has no JSON annotations and is filled through its setters or
 * public fields. writeToParcel and the Parcel constructor move it across in one fixed order.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class SFSeatSelectParamEntity implements Parcelable {
    /**
     * Android finds this field by name to rebuild instances; createFromParcel hands the work to
     * the Parcel constructor.
     */
    public static final Creator<SFSeatSelectParamEntity> CREATOR = new Creator<SFSeatSelectParamEntity>() {
        @Override
        public SFSeatSelectParamEntity createFromParcel(Parcel in) {
            return new SFSeatSelectParamEntity(in);
        }

        @Override
        public SFSeatSelectParamEntity[] newArray(int size) {
            return new SFSeatSelectParamEntity[size];
        }
    };

    public String getCinemaCode() {
        return mCinemaCode;
    }

    public String getLang() {
        return lang;
    }

    public String getOriginMoney() {
        return mOriginMoney;
    }

    public String getPayMoney() {
        return mPayMoney;
    }

    public String getRegion() {
        return mRegion;
    }

    public String getRes0() {
        return res0;
    }

    public String getRes1() {
        return res1;
    }

    public List<SFSelectedSeatInfoEntity> getSelectedSeatInfo() {
        return mSelectedSeatInfo;
    }

    public String getSid() {
        return mSid;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTheaterName() {
        return mTheaterName;
    }

    public String getTheaterNo() {
        return mTheaterNo;
    }

    public String getThemeImg() {
        return mThemeImg;
    }

    public String getThemeName() {
        return mThemeName;
    }

    public String getThemeTime() {
        return mThemeTime;
    }

    public void setCinemaCode(String cinemaCode) {
        mCinemaCode = cinemaCode;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOriginMoney(String originMoney) {
        mOriginMoney = originMoney;
    }

    public void setPayMoney(String payMoney) {
        mPayMoney = payMoney;
    }

    public void setRegion(String region) {
        mRegion = region;
    }

    public void setRes0(String res0) {
        this.res0 = res0;
    }

    public void setRes1(String res1) {
        this.res1 = res1;
    }

    public void setSelectedSeatInfo(List<SFSelectedSeatInfoEntity> selectedSeatInfo) {
        mSelectedSeatInfo = selectedSeatInfo;
    }

    public void setSid(String sid) {
        mSid = sid;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTheaterName(String theaterName) {
        mTheaterName = theaterName;
    }

    public void setTheaterNo(String theaterNo) {
        mTheaterNo = theaterNo;
    }

    public void setThemeImg(String themeImg) {
        mThemeImg = themeImg;
    }

    public void setThemeName(String themeName) {
        mThemeName = themeName;
    }

    public void setThemeTime(String themeTime) {
        mThemeTime = themeTime;
    }

    public String mTheaterName;

    public String mCinemaCode;
    public String mThemeName;
    public String mThemeTime;
    public String mThemeImg;
    public String mTheaterNo;
    /**
     * Both amounts are held as text, and nothing here ties mPayMoney to mOriginMoney, so any
     * comparison between them has to parse both.
     */
    public String mOriginMoney;
    public String mPayMoney;
    public String mSid;
    public String mRegion;
    /**
     * The only field that is not a string; it is parcelled with writeTypedList, so each element's
     * CREATOR must read back exactly what its own writeToParcel wrote.
     */
    public List<SFSelectedSeatInfoEntity> mSelectedSeatInfo;
    public String lang;
    public String res0;
    public String subtitle;
    public String res1;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the wire format: ten strings, the seat list, then lang, res0, subtitle and
     * res1, which differs from the getter order. The Parcel constructor mirrors it. Writing
     * subtitle before res0 in only one of the two places would load the subtitle text into res0
     * and the res0 text into subtitle.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flag) {
        parcel.writeString(mTheaterName);
        parcel.writeString(mCinemaCode);
        parcel.writeString(mThemeName);
        parcel.writeString(mThemeTime);
        parcel.writeString(mThemeImg);
        parcel.writeString(mTheaterNo);
        parcel.writeString(mOriginMoney);
        parcel.writeString(mPayMoney);
        parcel.writeString(mSid);
        parcel.writeString(mRegion);
        parcel.writeTypedList(mSelectedSeatInfo);
        parcel.writeString(lang);
        parcel.writeString(res0);
        parcel.writeString(subtitle);
        parcel.writeString(res1);
    }

    /**
     * Leaves every field null; a null seat list is parcelled as a -1 length and read back as null.
     */
    public SFSeatSelectParamEntity() {
    }

    /**
     * Reads in the same order as writeToParcel, so any field added there must be read here at the
     * matching position.
     */
    public SFSeatSelectParamEntity(Parcel in) {
        mTheaterName = in.readString();
        mCinemaCode = in.readString();
        mThemeName = in.readString();
        mThemeTime = in.readString();
        mThemeImg = in.readString();
        mTheaterNo = in.readString();
        mOriginMoney = in.readString();
        mPayMoney = in.readString();
        mSid = in.readString();
        mRegion = in.readString();
        mSelectedSeatInfo = in.createTypedArrayList(SFSelectedSeatInfoEntity.CREATOR);
        lang = in.readString();
        res0 = in.readString();
        subtitle = in.readString();
        res1 = in.readString();
    }
}
