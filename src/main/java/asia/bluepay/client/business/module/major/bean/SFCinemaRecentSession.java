package asia.bluepay.client.business.module.major.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * All times, screen and amount values stay as strings, so nothing is parsed or validated here.
 */
public class SFCinemaRecentSession implements Parcelable {
    public String sid;
    public String start_time;
    public String end_time;
    public String movie_screen;
    public String theatre;
    public String lang;
    public String res0;
    public String res1;
    public String res2;
    public String minimumAmount;
    // Read when a session of the list is picked; carried through a Parcel with the rest.
    public String show_date;
    public String movie_id;
    public String hall_code;

    public SFCinemaRecentSession() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Thirteen strings in declaration order, with minimumAmount after the res fields. The
        // Parcel constructor reads the same thirteen in the same sequence. Since all are strings, a
        // mismatch corrupts values silently instead of failing.
        dest.writeString(this.sid);
        dest.writeString(this.start_time);
        dest.writeString(this.end_time);
        dest.writeString(this.movie_screen);
        dest.writeString(this.theatre);
        dest.writeString(this.lang);
        dest.writeString(this.res0);
        dest.writeString(this.res1);
        dest.writeString(this.res2);
        dest.writeString(this.minimumAmount);
        dest.writeString(this.show_date);
        dest.writeString(this.movie_id);
        dest.writeString(this.hall_code);
    }

    public SFCinemaRecentSession(Parcel in) {
        this.sid = in.readString();
        this.start_time = in.readString();
        this.end_time = in.readString();
        this.movie_screen = in.readString();
        this.theatre = in.readString();
        this.lang = in.readString();
        this.res0 = in.readString();
        this.res1 = in.readString();
        this.res2 = in.readString();
        this.minimumAmount = in.readString();
        this.show_date = in.readString();
        this.movie_id = in.readString();
        this.hall_code = in.readString();
    }

    public static final Parcelable.Creator<SFCinemaRecentSession> CREATOR = new Parcelable.Creator<SFCinemaRecentSession>() {
        @Override
        public SFCinemaRecentSession createFromParcel(Parcel source) {
            return new SFCinemaRecentSession(source);
        }

        @Override
        public SFCinemaRecentSession[] newArray(int size) {
            return new SFCinemaRecentSession[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
