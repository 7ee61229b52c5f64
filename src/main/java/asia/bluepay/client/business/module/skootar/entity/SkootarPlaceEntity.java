/*
 * One stop or saved address, all as strings: coordinates, address name and text, contact name and
 * phone, a cash fee flag, a sequence, a type and an id. It is Parcelable so it can be passed on
 * its own, and SkootarLocation uses this class's CREATOR to read each element of its list.
 */
package asia.bluepay.client.business.module.skootar.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class SkootarPlaceEntity implements Parcelable {

    public String lat;
    public String lng;
    public String addressName;
    public String address;
    public String contactName;
    public String contactPhone;
    /**
     * Starts as "N" in instances built with the no-arg constructor; the Parcel constructor
     * overwrites it with whatever was written, including null.
     */
    public String cashFee = "N";
    public String seq;
    public String type;
    public String addressId;

    public SkootarPlaceEntity() {
        // Calls the Object constructor only; the field initializer for cashFee still runs, so new
        // instances start with "N".
        super();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Ten strings in declaration order; the Parcel constructor must read them in this same
        // order.
        dest.writeString(lat);
        dest.writeString(lng);
        dest.writeString(addressName);
        dest.writeString(address);
        dest.writeString(contactName);
        dest.writeString(contactPhone);
        dest.writeString(cashFee);
        dest.writeString(seq);
        dest.writeString(type);
        dest.writeString(addressId);
    }

    public SkootarPlaceEntity(Parcel in) {
        this.lat = in.readString();
        this.lng = in.readString();
        this.addressName = in.readString();
        this.address = in.readString();
        this.contactName = in.readString();
        this.contactPhone = in.readString();
        this.cashFee = in.readString();
        this.seq = in.readString();
        this.type = in.readString();
        this.addressId = in.readString();
    }

    /**
     * SkootarLocation's parcel code uses this field to rebuild each place in its list.
     */
    public static final Creator<SkootarPlaceEntity> CREATOR = new Creator<SkootarPlaceEntity>() {
        @Override
        public SkootarPlaceEntity createFromParcel(Parcel source) {
            return new SkootarPlaceEntity(source);
        }

        @Override
        public SkootarPlaceEntity[] newArray(int size) {
            return new SkootarPlaceEntity[size];
        }
    };
}
