/*
 * Describes one close contact with eight string fields and lets it pass between Android components
 * as a Parcelable. The Parcel constructor reads the strings in exactly the order writeToParcel
 * writes them, so any added, removed or reordered field must change in both places, or values land
 * in the wrong fields. CREATOR is what the platform uses to rebuild single instances and arrays.
 * toString prints every field by name.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class CloseContact implements Parcelable {
    public String relationship;
    public String user_name;
    public String telco;
    public String user_type;
    public String contact_id;
    public String msisdn;
    public String sequence;
    public String user_pic;

    /**
     * Leaves every field null so callers can fill it through the setters.
     */
    public CloseContact() {
    }

    /**
     * The read order must match writeToParcel: relationship, user_name, telco, user_type,
     * contact_id, msisdn, sequence, user_pic.
     */
    public CloseContact(Parcel in) {
        relationship = in.readString();
        user_name = in.readString();
        telco = in.readString();
        user_type = in.readString();
        contact_id = in.readString();
        msisdn = in.readString();
        sequence = in.readString();
        user_pic = in.readString();
    }

    /**
     * Android finds this public static field by name when unparcelling, so it must keep the name
     * CREATOR.
     */
    public static final Creator<CloseContact> CREATOR = new Creator<CloseContact>() {
        @Override
        public CloseContact createFromParcel(Parcel in) {
            return new CloseContact(in);
        }

        @Override
        public CloseContact[] newArray(int size) {
            return new CloseContact[size];
        }
    };

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
        this.relationship = relationship;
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

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public String getContact_id() {
        return contact_id;
    }

    public void setContact_id(String contact_id) {
        this.contact_id = contact_id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public String getSequence() {
        return sequence;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public String getUser_pic() {
        return user_pic;
    }

    public void setUser_pic(String user_pic) {
        this.user_pic = user_pic;
    }

    @Override
    public String toString() {
        return "CloseContact{" +
                "relationship='" + relationship + '\'' +
                ", user_name='" + user_name + '\'' +
                ", telco='" + telco + '\'' +
                ", user_type='" + user_type + '\'' +
                ", contact_id='" + contact_id + '\'' +
                ", msisdn='" + msisdn + '\'' +
                ", sequence='" + sequence + '\'' +
                ", user_pic='" + user_pic + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel writes a null string as null and readString returns it as null, so unset fields
        // survive the round trip.
        dest.writeString(relationship);
        dest.writeString(user_name);
        dest.writeString(telco);
        dest.writeString(user_type);
        dest.writeString(contact_id);
        dest.writeString(msisdn);
        dest.writeString(sequence);
        dest.writeString(user_pic);
    }
}
