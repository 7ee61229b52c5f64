/*
 * Describes one session as ten strings, from sid to minimumAmount, and parcels them.
 * SFCinemaData.recentSession holds a list of these, so they are written and read inside that
 * class's parcel stream.
 */
package asia.bluepay.client.business.module.sf.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class SFCinemaRecentSession implements Parcelable {

    public String sid;
    /**
     * Start and end times are kept as strings; this class does not check or convert their format.
     */
    public String start_time;
    public String end_time;
    public String movie_screen;
    public String theatre;
    public String lang;
    public String res0;
    public String res1;
    public String res2;
    /**
     * Declared last and written last, so it must also be read last.
     */
    public String minimumAmount;



    public static final Creator<SFCinemaRecentSession> CREATOR = new Creator() {

        @Override
        public SFCinemaRecentSession createFromParcel(Parcel source) {
            return new SFCinemaRecentSession(source);
        }

        @Override
        public SFCinemaRecentSession[] newArray(int size) {
            return new SFCinemaRecentSession[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
        dest.writeString(start_time);
        dest.writeString(end_time);
        dest.writeString(movie_screen);
        dest.writeString(theatre);
        dest.writeString(lang);
        dest.writeString(res0);
        dest.writeString(res1);
        dest.writeString(res2);
        dest.writeString(minimumAmount);
    }

    public SFCinemaRecentSession() {
    }

    /**
     * Mirrors writeToParcel field by field. SFCinemaData reads these through createTypedArrayList,
     * so a mismatch here would also corrupt the fields it reads after recentSession, starting with
     * res0.
     */
    public SFCinemaRecentSession(Parcel in) {
        sid = in.readString();
        start_time = in.readString();
        end_time = in.readString();
        movie_screen = in.readString();
        theatre = in.readString();
        lang = in.readString();
        res0 = in.readString();
        res1 = in.readString();
        res2 = in.readString();
        minimumAmount = in.readString();
    }
}
