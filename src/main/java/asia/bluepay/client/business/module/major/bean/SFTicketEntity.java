/*
 * Holds one movie ticket record parsed from JSON, where each @SerializedName annotation maps a
 * response key onto a String field, and carries that record between Android components as a
 * Parcelable. The no-argument constructor fills the fields with empty strings. When Gson builds
 * the object through it, keys missing from the JSON keep that default instead of becoming null.
 * The Parcel constructor and writeToParcel must read and write the same fourteen strings in the
 * same order. The getters and setters only read and assign the public fields, so callers can use
 * either.
 */
package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SFTicketEntity implements Parcelable {

    /**
     * Every field is a String, including status, time and coordinates, so a caller that needs a
     * number or date must parse it itself.
     */
    @SerializedName("ticket_id")
    public String mTicketId;// 订单id
    @SerializedName("ticket_title")
    public String mTheaterName;// 影院名
    @SerializedName("ticket_name")
    public String mThemeName;// 电影名
    @SerializedName("ticket_icon")
    public String mThemeAdUrl;// 海报图地址
    @SerializedName("ticket_seat")
    public String mTicketSeat;// 座位
    @SerializedName("ticket_seat_type")
    public String mTicketSeatType;
    @SerializedName("ticket_status")
    public String mTicketStatus;// 订单状态
    @SerializedName("ticket_time")
    public String mThemeTime;// 时间
    @SerializedName("res0")
    public String mRes0;
    @SerializedName("res1")
    public String mRes1;
    @SerializedName("res2")
    public String mRes2;
    /**
     * An empty latitude or longitude means the record carried no coordinate for that field.
     */
    @SerializedName("latitude")
    public String mLatitude="";//纬度
    @SerializedName("longitude")
    public String mLongitude="";//经度
    @SerializedName("cinema_logo")
    public String mCinemaLogo="";//影院的logo

    /**
     * The three location fields were already set to "" by their initializers, so assigning them
     * again here changes nothing.
     */
    public SFTicketEntity() {
        mTicketId = "";
        mTheaterName = "";
        mThemeName = "";
        mThemeAdUrl = "";
        mTicketSeat = "";
        mTicketStatus = "";
        mThemeTime = "";
        mRes0 = "";
        mRes1 = "";
        mRes2 = "";
        mLatitude = "";
        mLongitude = "";
        mCinemaLogo = "";
    }


    /**
     * Reads the strings in exactly the order writeToParcel wrote them, which differs from
     * declaration order: the theater name comes first and the ticket id eighth. Changing, adding
     * or removing one read without the matching write moves every later value into the wrong
     * field. A field that was null when written comes back as null, not as "".
     */
    public SFTicketEntity(Parcel in) {
        mTheaterName = in.readString();
        mThemeName = in.readString();
        mThemeTime = in.readString();
        mTicketSeat = in.readString();
        mTicketSeatType = in.readString();
        mTicketStatus = in.readString();
        mThemeAdUrl = in.readString();
        mTicketId = in.readString();
        mRes0 = in.readString();
        mRes1 = in.readString();
        mRes2= in.readString();
        mLatitude = in.readString();
        mLongitude = in.readString();
        mCinemaLogo = in.readString();
    }

    /**
     * SFTicketListEntity passes this creator to createTypedArrayList to rebuild its list. Android
     * looks up a static field named CREATOR, so the name must stay.
     */
    public static final Creator<SFTicketEntity> CREATOR = new Creator<SFTicketEntity>() {
        @Override
        public SFTicketEntity createFromParcel(Parcel in) {
            return new SFTicketEntity(in);
        }

        @Override
        public SFTicketEntity[] newArray(int size) {
            return new SFTicketEntity[size];
        }
    };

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

    public String getmTicketSeatType() {
        return mTicketSeatType;
    }

    public String getmTicketStatus() {
        return mTicketStatus;
    }

    public void setmCinemaLogo(String CinemaLogo) {
        mCinemaLogo = CinemaLogo;
    }

    public void setmLatitude(String Latitude) {
        mLatitude = Latitude;
    }

    public void setmLongitude(String Longitude) {
        mLongitude = Longitude;
    }

    public void setmRes0(String res0) {
        mRes0 = res0;
    }

    public void setmRes1(String res1) {
        mRes1 = res1;
    }

    public void setmRes2(String res2) {
        mRes2 = res2;
    }

    public void setmTheaterName(String theaterName) {
        mTheaterName = theaterName;
    }

    public void setmThemeAdUrl(String themeAdUrl) {
        mThemeAdUrl = themeAdUrl;
    }

    public void setmThemeName(String themeName) {
        mThemeName = themeName;
    }

    public void setmThemeTime(String themeTime) {
        mThemeTime = themeTime;
    }

    public void setmTicketId(String ticketId) {
        mTicketId = ticketId;
    }

    public void setmTicketSeat(String ticketSeat) {
        mTicketSeat = ticketSeat;
    }

    public void setmTicketSeatType(String ticketSeatType) {
        mTicketSeatType = ticketSeatType;
    }

    public void setmTicketStatus(String ticketStatus) {
        mTicketStatus = ticketStatus;
    }

    /**
     * Returns 0 because the parcel holds only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fourteen fields in the order the Parcel constructor reads them. The flags
     * argument is unused because nothing nested is written.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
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
}
