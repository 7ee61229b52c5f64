/*
 * Carries a version-check result between Android components as a Parcelable, with constants that
 * callers can compare the code and force_flag fields against.
 */
package asia.bluepay.client.business.module.main.net;

import android.os.Parcel;
import android.os.Parcelable;

public class NewVersionEntity implements Parcelable {

    public static final String HAS_NEW_VERSION = "BC622";

    public static final String NO_NEW_VERSION = "BC623";

    public static final String FORCE_UPDATE = "1";

    public String code;
    public String url;
    public String size;
    public String msg;
    public String force_flag;
    public String version;

    /**
     * Reads fields in exactly the order writeToParcel writes them, version before force_flag;
     * changing one order without the other silently swaps values.
     */
    public NewVersionEntity(Parcel in) {
        code = in.readString();
        url = in.readString();
        size = in.readString();
        msg = in.readString();
        version = in.readString();
        force_flag = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(url);
        dest.writeString(size);
        dest.writeString(msg);
        dest.writeString(version);
        dest.writeString(force_flag);
    }

    /**
     * Android uses this to rebuild instances from a parcel through the Parcel constructor.
     */
    public static Parcelable.Creator<NewVersionEntity> CREATOR = new Parcelable.Creator<NewVersionEntity>() {
        public NewVersionEntity createFromParcel(Parcel in) {
            return new NewVersionEntity(in);
        }

        @Override
        public NewVersionEntity[] newArray(int size) {
            return new NewVersionEntity[size];
        }
    };
}
