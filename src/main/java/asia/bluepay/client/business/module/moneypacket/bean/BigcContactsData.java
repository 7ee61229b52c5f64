/*
 * Holds one contact row (icon, uid, userName, msisdn, itemType) together with a list position and
 * a selection flag, and lets Android pass it between components as a Parcelable. writeToParcel
 * flattens the fields and the Parcel constructor rebuilds them in the same order. CREATOR is the
 * entry point Android uses to call that constructor. Unlike the other classes in this package it
 * carries no @Keep annotation.
 */
package asia.bluepay.client.business.module.moneypacket.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class BigcContactsData implements Parcelable {
    public String icon;
    public String uid;
    public String userName;
    public String msisdn;
    public String itemType;

    /**
     * Set only through setIndexInAdapter, with no getter. Inside this class it is read only when
     * the object is written to a Parcel.
     */
    public int indexInAdapter;
    /**
     * Starts false for a new object and survives parceling as a single byte.
     */
    public boolean isChooseed = false;

    public BigcContactsData() {
    }

    public void setIndexInAdapter(int indexInAdapter) {
        this.indexInAdapter = indexInAdapter;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getIcon() {
        return icon;
    }

    public String getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getItemType() {
        return itemType;
    }

    public void setChooseed(boolean chooseed) {
        isChooseed = chooseed;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    @Override
    public int describeContents() {
        // Zero, because nothing written here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Write order is uid, msisdn, icon, userName, itemType, indexInAdapter, then the flag. The
        // Parcel constructor reads in this exact order, so adding or moving a field means changing
        // both methods. A null String is written as null and read back as null.
        parcel.writeString(this.uid);
        parcel.writeString(this.msisdn);
        parcel.writeString(this.icon);
        parcel.writeString(this.userName);
        parcel.writeString(this.itemType);
        parcel.writeInt(this.indexInAdapter);
        // The boolean becomes byte 1 or 0. On reading, any non-zero byte counts as true.
        parcel.writeByte(this.isChooseed ? (byte) 1 : (byte) 0);
    }

    public BigcContactsData(Parcel parcel) {
        // Reads must follow the writeToParcel order. If one step is out of place, every later
        // field gets a neighbour's value, for example uid and msisdn swapped.
        this.uid = parcel.readString();
        this.msisdn = parcel.readString();
        this.icon = parcel.readString();
        this.userName = parcel.readString();
        this.itemType = parcel.readString();
        this.indexInAdapter = parcel.readInt();
        this.isChooseed = parcel.readByte() != 0;
    }

    /**
     * Android finds this public static final field by the exact name CREATOR when it unparcels.
     * newArray returns an array of the requested size with every slot null.
     */
    public static final Creator<BigcContactsData> CREATOR = new Creator<BigcContactsData>() {
        @Override
        public BigcContactsData createFromParcel(Parcel in) {
            return new BigcContactsData(in);
        }

        @Override
        public BigcContactsData[] newArray(int size) {
            return new BigcContactsData[size];
        }
    };
}
