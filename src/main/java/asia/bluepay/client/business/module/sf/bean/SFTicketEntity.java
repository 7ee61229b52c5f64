/*
 * Holds one movie ticket read from JSON and passes it between Android components as a Parcel. The
 * @SerializedName keys name the JSON field each public string maps to when read with Gson. The
 * getters and setters read and replace those strings one at a time. writeToParcel and the Parcel
 * constructor move all fourteen strings in one shared sequence. CREATOR is what Android calls to
 * rebuild single instances and arrays on the receiving side.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFTicketEntity implements Parcelable {
    /** 电影院名称*/
    @SerializedName("ticket_title")
    public String mTheaterName = "";

    /** 影厅名称*/
    @SerializedName("ticket_name")
    public String mThemeName = "";

    /** 影片开始与结束的时间*/
    @SerializedName("ticket_time")
    public String mThemeTime = "";

    /** 影片座位号*/
    @SerializedName("ticket_seat")
    public String mTicketSeat = "";

    /** 座位类型*/
    @SerializedName("ticket_seat_type")
    public String mTicketSeatType;

    /** 电影状态 eg:"已取票"*/
    @SerializedName("ticket_status")
    public String mTicketStatus = "";

    /** 电影票兑换码url*/
    @SerializedName("ticket_icon")
    public String mThemeAdUrl = "";

    /** 电影票码*/
    @SerializedName("ticket_id")
    public String mTicketId = "";

    /**
     * The three res keys are stored and parceled unchanged like every other string, with an
     * empty-string default.
     */
    @SerializedName("res0")
    public String mRes0 = "";

    @SerializedName("res1")
    public String mRes1 = "";

    @SerializedName("res2")
    public String mRes2 = "";

    /**
     * Latitude and longitude are kept as the strings received; nothing in this class parses them
     * into numbers, so callers must convert and handle non-numeric text themselves.
     */
    @SerializedName("latitude")
    public String mLatitude = "";

    @SerializedName("longitude")
    public String mLongitude = "";

    @SerializedName("cinema_logo")
    public String mCinemaLogo = "";

    public String getmCinemaLogo() {
        return mCinemaLogo;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public String getmRes0() {
        return mRes0;
    }

    public String getmRes1() {
        return mRes1;
    }

    public String getmRes2() {
        return mRes2;
    }

    public String getmTheaterName() {
        return mTheaterName;
    }

    public String getmThemeAdUrl() {
        return mThemeAdUrl;
    }

    public String getmThemeName() {
        return mThemeName;
    }

    public String getmThemeTime() {
        return mThemeTime;
    }

    public String getmTicketId() {
        return mTicketId;
    }

    public String getmTicketSeat() {
        return mTicketSeat;
    }

    /**
     * mTicketSeatType is the one field with no "" initializer, so on an instance made with the
     * no-arg constructor this getter returns null until the value is parsed or set.
     */
    public String getmTicketSeatType() {
        return mTicketSeatType;
    }

    public String getmTicketStatus() {
        return mTicketStatus;
    }

    public void setmCinemaLogo(String mCinemaLogo) {
        this.mCinemaLogo = mCinemaLogo;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
    }

    public void setmRes0(String mRes0) {
        this.mRes0 = mRes0;
    }

    public void setmRes1(String mRes1) {
        this.mRes1 = mRes1;
    }

    public void setmRes2(String mRes2) {
        this.mRes2 = mRes2;
    }

    public void setmTheaterName(String mTheaterName) {
        this.mTheaterName = mTheaterName;
    }

    public void setmThemeAdUrl(String mThemeAdUrl) {
        this.mThemeAdUrl = mThemeAdUrl;
    }

    public void setmThemeName(String mThemeName) {
        this.mThemeName = mThemeName;
    }

    public void setmThemeTime(String mThemeTime) {
        this.mThemeTime = mThemeTime;
    }

    public void setmTicketId(String mTicketId) {
        this.mTicketId = mTicketId;
    }

    public void setmTicketSeat(String mTicketSeat) {
        this.mTicketSeat = mTicketSeat;
    }

    public void setmTicketSeatType(String mTicketSeatType) {
        this.mTicketSeatType = mTicketSeatType;
    }

    public void setmTicketStatus(String mTicketStatus) {
        this.mTicketStatus = mTicketStatus;
    }

    @Override
    public int describeContents() {
        // Nothing written here is a file descriptor, so the contents mask is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the contract with SFTicketEntity(Parcel): swapping two lines, or adding a
        // field on only one side, shifts every later string into the wrong field. writeString
        // accepts null, so a null field comes back as null.
        dest.writeString(mTheaterName);
        dest.writeString(mThemeName);
        dest.writeString(mThemeTime);
        dest.writeString(mTicketSeat);
        dest.writeString(mTicketSeatType);
        dest.writeString(mTicketStatus);
        dest.writeString(mThemeAdUrl);
        dest.writeString(mTicketId);
        dest.writeString(mRes0);
        dest.writeString(mRes1);
        dest.writeString(mRes2);
        dest.writeString(mLatitude);
        dest.writeString(mLongitude);
        dest.writeString(mCinemaLogo);
    }

    /**
     * Android calls createFromParcel to rebuild one ticket and newArray when it needs a typed
     * array of them.
     */
    public static final Parcelable.Creator<SFTicketEntity> CREATOR = new Creator<SFTicketEntity>() {
        public SFTicketEntity createFromParcel(Parcel source) {
            return new SFTicketEntity(source);
        }

        public SFTicketEntity[] newArray(int size) {
            return new SFTicketEntity[size];
        }
    };

    /**
     * Leaves every field at its initializer: "" for thirteen strings and null for mTicketSeatType.
     */
    public SFTicketEntity() {
    }

    public SFTicketEntity(Parcel parcel) {
        // Reads the fourteen strings in exactly the order writeToParcel wrote them. The ""
        // initializers run first but are overwritten here, so a null that was written stays null.
        mTheaterName = parcel.readString();
        mThemeName = parcel.readString();
        mThemeTime = parcel.readString();
        mTicketSeat = parcel.readString();
        mTicketSeatType = parcel.readString();
        mTicketStatus = parcel.readString();
        mThemeAdUrl = parcel.readString();
        mTicketId = parcel.readString();
        mRes0 = parcel.readString();
        mRes1 = parcel.readString();
        mRes2 = parcel.readString();
        mLatitude = parcel.readString();
        mLongitude = parcel.readString();
        mCinemaLogo = parcel.readString();
    }
}
