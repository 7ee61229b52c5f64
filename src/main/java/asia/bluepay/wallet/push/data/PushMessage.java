/*
 * Data holder for one pushed message. Gson maps JSON keys onto the public fields, using the
 * @SerializedName keys, which here equal the field names. Getters and setters expose the same
 * fields. Parcelable support lets an instance travel inside an Intent or Bundle. writeToParcel and
 * the Parcel constructor are a matched pair: each must handle the same sixteen values in the same
 * order. @Keep stops code shrinkers from stripping or renaming the members that Gson reads by
 * reflection.
 */
package asia.bluepay.wallet.push.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class PushMessage implements Parcelable {

    /**
     * Two distinct int codes; nothing in this class assigns them, so type holds whatever the JSON
     * or a setter supplies.
     */
    public static final int TYPE_MQTT = 1;
    public static final int TYPE_PUSH = 2;

    @SerializedName("channel")
    public String        channel;
    /**
     * Boxed Long, so an absent id stays null rather than 0; writeValue and readValue carry that
     * null through a Parcel.
     */
    public Long          id;
    @SerializedName("eventId")
    public String        eventId;
    public int           badge;
    public String        msg;
    public String        title;
    public String        other;
    @SerializedName("url")
    public String        url;
    @SerializedName("msg_id")
    public String        msg_id;

    @SerializedName("activity")
    public String        activity;
    @Deprecated
    public String        activity_id;
    @Deprecated
    public String        mid;
    @Deprecated
    public String        movie_id;
    @Deprecated
    public String        maincode;

    public int           type;
    public int           retryReport;

    public String getActivity() {
        return activity;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public int getBadge() {
        return badge;
    }

    public String getChannel() {
        return channel;
    }

    public String getEventId() {
        return eventId;
    }

    public Long getId() {
        return id;
    }

    public String getMaincode() {
        return maincode;
    }

    public String getMid() {
        return mid;
    }

    public String getMovie_id() {
        return movie_id;
    }

    public String getMsg() {
        return msg;
    }

    public String getMsg_id() {
        return msg_id;
    }

    public String getOther() {
        return other;
    }

    public int getRetryReport() {
        return retryReport;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setActivity(String activity) {
        this.activity = activity;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMaincode(String maincode) {
        this.maincode = maincode;
    }

    public void setMid(String mid) {
        this.mid = mid;
    }

    public void setMovie_id(String movie_id) {
        this.movie_id = movie_id;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMsg_id(String msg_id) {
        this.msg_id = msg_id;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public void setRetryReport(int retryReport) {
        this.retryReport = retryReport;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Prints every field, including nulls as the text "null", which makes it useful for
        // logging a whole message.
        return "PushMessage{" +
               "channel='" + channel + '\'' +
               ", id=" + id +
               ", eventId='" + eventId + '\'' +
               ", msg='" + msg + '\'' +
               ", title='" + title + '\'' +
               ", other='" + other + '\'' +
               ", url='" + url + '\'' +
               ", msg_id='" + msg_id + '\'' +
               ", activity='" + activity + '\'' +
               ", activity_id='" + activity_id + '\'' +
               ", mid='" + mid + '\'' +
               ", movie_id='" + movie_id + '\'' +
               ", maincode='" + maincode + '\'' +
               ", badge=" + badge +
               ", type=" + type +
               ", retryReport=" + retryReport +
               '}';
    }

    @Override
    public int describeContents() {
        // 0 means the parcel holds no file descriptors, which is true because only strings and
        // numbers are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is channel, id, eventId, msg, title, other, url, msg_id, activity,
        // activity_id, mid, movie_id, maincode, then the three ints. It differs from the
        // declaration order (badge is written near the end), and the constructor must mirror it
        // exactly or values land in the wrong fields.
        dest.writeString(this.channel);
        // writeValue rather than writeLong, because it records a type tag and so can represent a
        // null id.
        dest.writeValue(this.id);
        dest.writeString(this.eventId);
        dest.writeString(this.msg);
        dest.writeString(this.title);
        dest.writeString(this.other);
        dest.writeString(this.url);
        dest.writeString(this.msg_id);
        dest.writeString(this.activity);
        dest.writeString(this.activity_id);
        dest.writeString(this.mid);
        dest.writeString(this.movie_id);
        dest.writeString(this.maincode);
        dest.writeInt(this.badge);
        dest.writeInt(this.type);
        dest.writeInt(this.retryReport);
    }

    /**
     * Leaves every String null and every int 0, giving Gson and callers an empty instance to fill.
     */
    public PushMessage() {
    }

    public PushMessage(Parcel in) {
        this.channel = in.readString();
        // The cast matches the writeValue call in writeToParcel; the Long class loader is enough
        // because the value is a platform type.
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.eventId = in.readString();
        this.msg = in.readString();
        this.title = in.readString();
        this.other = in.readString();
        this.url = in.readString();
        this.msg_id = in.readString();
        this.activity = in.readString();
        this.activity_id = in.readString();
        this.mid = in.readString();
        this.movie_id = in.readString();
        this.maincode = in.readString();
        // The three ints are read last because writeToParcel writes them last.
        this.badge = in.readInt();
        this.type = in.readInt();
        this.retryReport = in.readInt();
    }

    /**
     * The Android framework looks up this static CREATOR field by name to rebuild instances from a
     * Parcel.
     */
    public static final Parcelable.Creator<PushMessage> CREATOR = new Parcelable.Creator<PushMessage>() {
        @Override
        public PushMessage createFromParcel(Parcel source) {
            return new PushMessage(source);
        }

        @Override
        public PushMessage[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new PushMessage[size];
        }
    };
}
