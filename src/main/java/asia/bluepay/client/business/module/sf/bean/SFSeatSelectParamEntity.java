/*
 * Collects the theatre and cinema, film name, start time, poster, theatre number, original and
 * payable totals, sid, region, the seats chosen per area, lang and two res fields into one
 * Parcelable. It has no @SerializedName keys and has a public no-argument constructor, so it can
 * be built empty and filled through setters or public fields. Parceling writes ten strings, the
 * seat list, then three strings, and the Parcel constructor reads them back in that same order.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 保存下单参数
 */
public class SFSeatSelectParamEntity implements Parcelable {
    public String mTheaterName;//剧院名称
    public String mCinemaCode;//影院code
    public String mThemeName;//电影名称
    public String mThemeTime;// 电影开始时间
    public String mThemeImg;//海报
    public String mTheaterNo;
    /**
     * Money values are strings, so any arithmetic on them needs parsing first.
     */
    public String mOriginMoney;//未优惠的总价
    public String mPayMoney;//支付总额
    public String mSid;
    public String mRegion;
    /**
     * One entry per area with its seat_num; entries name their area by the areaCatStrCode value.
     */
    public List<SFSelectedSeatInfoEntity> mSelectedSeatInfo;
    public String lang;
    public String res0;
    public String res1;

    /**
     * Needed because declaring the Parcel constructor removes Java's default one; it lets the
     * object be created empty and filled by setters.
     */
    public SFSeatSelectParamEntity() {
    }

    /**
     * Reads in writeToParcel's order; the seat list sits between mRegion and lang, so moving it on
     * one side only would shift lang, res0 and res1 into the wrong fields.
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
        res1 = in.readString();
    }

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

    /**
     * Returns the stored list itself, so changes the caller makes to it are seen here.
     */
    public List<SFSelectedSeatInfoEntity> getSelectedSeatInfo() {
        return mSelectedSeatInfo;
    }

    public String getSid() {
        return mSid;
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

    public void setCinemaCode(String mCinemaCode) {
        this.mCinemaCode = mCinemaCode;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public void setOriginMoney(String mOriginMoney) {
        this.mOriginMoney = mOriginMoney;
    }

    public void setPayMoney(String mPayMoney) {
        this.mPayMoney = mPayMoney;
    }

    public void setRegion(String mRegion) {
        this.mRegion = mRegion;
    }

    public void setRes0(String res0) {
        this.res0 = res0;
    }

    public void setRes1(String res1) {
        this.res1 = res1;
    }

    /**
     * Stores the given list reference without copying, so later changes to that list show here.
     */
    public void setSelectedSeatInfo(List<SFSelectedSeatInfoEntity> mSelectedSeatInfo) {
        this.mSelectedSeatInfo = mSelectedSeatInfo;
    }

    public void setSid(String mSid) {
        this.mSid = mSid;
    }

    public void setTheaterName(String mTheaterName) {
        this.mTheaterName = mTheaterName;
    }

    public void setTheaterNo(String mTheaterNo) {
        this.mTheaterNo = mTheaterNo;
    }

    public void setThemeImg(String mThemeImg) {
        this.mThemeImg = mThemeImg;
    }

    public void setThemeName(String mThemeName) {
        this.mThemeName = mThemeName;
    }

    public void setThemeTime(String mThemeTime) {
        this.mThemeTime = mThemeTime;
    }

    @Override
    public int describeContents() {
        // Only strings and a typed list are written, with no file descriptors, so 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mTheaterName);
        dest.writeString(mCinemaCode);
        dest.writeString(mThemeName);
        dest.writeString(mThemeTime);
        dest.writeString(mThemeImg);
        dest.writeString(mTheaterNo);
        dest.writeString(mOriginMoney);
        dest.writeString(mPayMoney);
        dest.writeString(mSid);
        dest.writeString(mRegion);
        // A null list is written as -1 and read back as null, not as an empty list.
        dest.writeTypedList(mSelectedSeatInfo);
        dest.writeString(lang);
        dest.writeString(res0);
        dest.writeString(res1);
    }
}
