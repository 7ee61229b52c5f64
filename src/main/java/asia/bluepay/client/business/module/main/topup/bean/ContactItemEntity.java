/*
 * Holds one contact row: the int values id, position, icon and isSeted, and the strings name,
 * msisdn, telco and uid. It is parcelled in a fixed order that mixes ints and strings, and the
 * Parcel constructor mirrors that order field for field, so both must change together. Only the
 * four strings have getters. The int fields are set through setters and otherwise read as public
 * fields.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ContactItemEntity implements Parcelable {
    public int id;
    public int position;
    public int icon;
    public String name;
    public String msisdn;
    public String telco;
    public String uid;

    /**
     * An int flag rather than a boolean, parcelled with writeInt; it stays 0 until set.
     */
    public int isSeted;

    public ContactItemEntity() {
    }

    /**
     * Read order: id, position, icon, name, msisdn, telco, uid, isSeted, the same order
     * writeToParcel writes.
     */
    public ContactItemEntity(Parcel in) {
        id = in.readInt();
        position = in.readInt();
        icon = in.readInt();
        name = in.readString();
        msisdn = in.readString();
        telco = in.readString();
        uid = in.readString();
        isSeted = in.readInt();
    }

    public static final Creator<ContactItemEntity> CREATOR = new Creator<ContactItemEntity>() {
        @Override
        public ContactItemEntity createFromParcel(Parcel in) {
            return new ContactItemEntity(in);
        }

        @Override
        public ContactItemEntity[] newArray(int size) {
            return new ContactItemEntity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(position);
        dest.writeInt(icon);
        dest.writeString(name);
        dest.writeString(msisdn);
        dest.writeString(telco);
        dest.writeString(uid);
        dest.writeInt(isSeted);
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getTelco() {
        return telco;
    }

    public void setTelco(String telco) {
        this.telco = telco;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setIsSeted(int isSeted) {
        this.isSeted = isSeted;
    }
}
