/*
 * Holds one contact entry for the top-up screens. Gson fills it from JSON using the keys named in
 * the @SerializedName annotations, and Android components pass it between each other as a
 * Parcelable. writeToParcel and the Parcel constructor handle the same ten fields in the same
 * order: nine strings first, then the gray flag as an int. CREATOR sends unparcelling to that
 * constructor. The getters and setters only read and write the fields and do no checking.
 */
package asia.bluepay.client.business.module.main.topup.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ContactNewItem implements Parcelable{

    @SerializedName("sequence")
    public String sequence;

    @SerializedName("contact_id")
    public String id;

    public String msisdn;

    @SerializedName("user_pic")
    public String userIcon;

    @SerializedName("user_name")
    public String userName;

    @SerializedName("relationship")
    public String relationShip;

    @SerializedName("telco")
    public String telco;

    @SerializedName("default_pic")
    public String defaultPic;

    @SerializedName("user_type")
    public String userType;

    /**
     * Has no annotation and no getter, and only setToGray writes it in this class; it is parcelled
     * as an int, so an unset value travels as 0.
     */
    public int mToGray; // 是否置灰

    public ContactNewItem() {}

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getId() {
        return id;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getRelationShip() {
        return relationShip;
    }

    public String getSequence() {
        return sequence;
    }

    public String getTelco() {
        return telco;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public void setDefaultPic(String defaultPic) {
        this.defaultPic = defaultPic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setRelationShip(String relationShip) {
        this.relationShip = relationShip;
    }

    public void setSequence(String sequence) {
        this.sequence = sequence;
    }

    public void setTelco(String telco) {
        this.telco = telco;
    }

    public void setToGray(int toGray) {
        this.mToGray = toGray;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order of these writes is the wire format: the Parcel constructor reads in exactly this
     * sequence, so a new field must be added at the same position in both places.
     */
    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeString(sequence);
        out.writeString(id);
        out.writeString(msisdn);
        out.writeString(userIcon);
        out.writeString(userName);
        out.writeString(relationShip);
        out.writeString(telco);
        out.writeString(defaultPic);
        out.writeString(userType);
        out.writeInt(mToGray);
    }
    
    /**
     * Each readString pairs with one writeString in writeToParcel; a read taken out of turn gives
     * a field another field's value, e.g. swapping the msisdn and id reads would put the contact
     * id into msisdn.
     */
    public ContactNewItem(Parcel in) {
        this.sequence = in.readString();
        this.id = in.readString();
        this.msisdn = in.readString();
        this.userIcon = in.readString();
        this.userName = in.readString();
        this.relationShip = in.readString();
        this.telco = in.readString();;
        this.defaultPic = in.readString();;
        this.userType = in.readString();;
        this.mToGray = in.readInt();
    }
    
/**
 * Android looks up this static field by name to rebuild instances; newArray only allocates,
 * leaving every slot null.
 */
public static final Parcelable.Creator<ContactNewItem> CREATOR = new Parcelable.Creator() {
        
    public ContactNewItem createFromParcel(Parcel in) {
        return new ContactNewItem(in);
    }

    public ContactNewItem[] newArray(int size) {
        return new ContactNewItem[size];
    }
};

}
