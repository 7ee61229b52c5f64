/*
 * Minimal response model carrying a single status string. It can be passed in a Parcel:
 * writeToParcel and the Parcel constructor write and read that one string.
 */
package asia.bluepay.client.business.module.user.userinfo;

import android.os.Parcel;
import android.os.Parcelable;

public class ResponseBaseEntity implements Parcelable {
    public String status;

    public static final Creator<ResponseBaseEntity> CREATOR = new Creator<ResponseBaseEntity>() {
        @Override
        public ResponseBaseEntity createFromParcel(Parcel source) {
            return new ResponseBaseEntity(source);
        }

        @Override
        public ResponseBaseEntity[] newArray(int size) {
            return new ResponseBaseEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
    }

    public ResponseBaseEntity() {
    }

    public ResponseBaseEntity(Parcel in) {
        // Reads back exactly the one string that writeToParcel wrote. A null status stays null.
        this.status = in.readString();
    }
}
