/*
 * Bundles a status string with a list of ContactNewItem records and passes both through a Parcel.
 * writeToParcel writes the status first and the list second. The Parcel constructor reads them in
 * that order and rebuilds the list with ContactNewItem.CREATOR.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ContactInfo implements Parcelable {
    public String status;
    public List<ContactNewItem> data;

    public ContactInfo() {
    }

    public ContactInfo(Parcel in) {
        status = in.readString();
        data = in.createTypedArrayList(ContactNewItem.CREATOR);
    }

    public static final Creator<ContactInfo> CREATOR = new Creator<ContactInfo>() {
        @Override
        public ContactInfo createFromParcel(Parcel in) {
            return new ContactInfo(in);
        }

        @Override
        public ContactInfo[] newArray(int size) {
            return new ContactInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // writeTypedList accepts a null list, and createTypedArrayList then returns null rather
        // than an empty list.
        dest.writeTypedList(data);
    }
}
