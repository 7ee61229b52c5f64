/*
 * Holds a contact's number, name and operator plus a default_pic int, and parcels the three
 * strings first and the int last. The Parcel constructor reads them back in that same order.
 * default_pic starts at 2 for objects made with the no-argument constructor, while an unparcelled
 * object takes whatever value was written.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactItemOldEntity implements Parcelable {
    public String msisdn;
    public String user_name;
    public String telco;
    public int default_pic = 2;

    public ContactItemOldEntity() {
    }

    public ContactItemOldEntity(Parcel in) {
        msisdn = in.readString();
        user_name = in.readString();
        telco = in.readString();
        // The int comes last, after the three strings, matching writeToParcel; reading it earlier
        // would shift every value.
        default_pic = in.readInt();
    }

    public static final Creator<ContactItemOldEntity> CREATOR = new Creator<ContactItemOldEntity>() {
        @Override
        public ContactItemOldEntity createFromParcel(Parcel in) {
            return new ContactItemOldEntity(in);
        }

        @Override
        public ContactItemOldEntity[] newArray(int size) {
            return new ContactItemOldEntity[size];
        }
    };

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getTelco() {
        return telco;
    }

    public void setTelco(String telco) {
        this.telco = telco;
    }

    /**
     * default_pic has a setter but no getter, so code reads it through the public field.
     */
    public void setDefault_pic(int default_pic) {
        this.default_pic = default_pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(msisdn);
        dest.writeString(user_name);
        dest.writeString(telco);
        dest.writeInt(default_pic);
    }
}
