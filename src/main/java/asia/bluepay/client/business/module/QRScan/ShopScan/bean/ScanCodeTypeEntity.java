/*
 * Carries the result of a scan-code lookup (status, status message, type and access token) as four
 * strings. It moves that result between Android components through a Parcel, so writeToParcel and
 * the Parcel constructor must handle the fields in the same order.
 */
package asia.bluepay.client.business.module.QRScan.ShopScan.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanCodeTypeEntity implements Parcelable {
    public String status;
    public String status_msg;
    public String type;
    public String access_token;

    public ScanCodeTypeEntity() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.status_msg);
        dest.writeString(this.type);
        dest.writeString(this.access_token);
    }

    /**
     * Reads the four strings back in exactly the order writeToParcel wrote them; reading them in
     * any other order would put values into the wrong fields. Null fields come back as null after
     * the round trip.
     */
    public ScanCodeTypeEntity(Parcel in) {
        this.status = in.readString();
        this.status_msg = in.readString();
        this.type = in.readString();
        this.access_token = in.readString();
    }

    public static final Creator<ScanCodeTypeEntity> CREATOR = new Creator() {
        @Override
        public ScanCodeTypeEntity createFromParcel(Parcel source) {
            return new ScanCodeTypeEntity(source);
        }

        @Override
        public ScanCodeTypeEntity[] newArray(int size) {
            return new ScanCodeTypeEntity[size];
        }
    };
}
