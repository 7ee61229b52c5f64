/*
 * Describes one credits-menu entry: a name, a description and a drawable resource id. It
 * implements Parcelable by writing the three fields in a fixed order and reading them back in the
 * same order through CREATOR, so it can be passed in a Bundle or Intent.
 */
package asia.bluepay.client.business.module.credit;

import android.os.Parcel;
import android.os.Parcelable;

public class CreditItemInfo implements Parcelable {
    public String mItemName;    //会员积分 名称
    public String mItemDesc;    //会员积分 描述
    /**
     * Holds a drawable resource id; it has a setter but no getter, so the list adapter reads the
     * field directly.
     */
    public int    mItemPic;     //会员积分 图标

    /**
     * Must read in exactly the order writeToParcel writes: name, then description, then icon id.
     * Reordering either side would mix up the values.
     */
    public CreditItemInfo(Parcel in){
        mItemName = in.readString();
        mItemDesc = in.readString();
        mItemPic  = in.readInt();
    }

    public CreditItemInfo(String itemName, String itemDesc, int itemPic) {
        mItemName = itemName;
        mItemDesc = itemDesc;
        mItemPic  = itemPic;
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mItemName);
        dest.writeString(mItemDesc);
        dest.writeInt(mItemPic);
    }

    /**
     * Parcelable needs this public static CREATOR field; createFromParcel goes through the Parcel
     * constructor above.
     */
    public static final Creator<CreditItemInfo> CREATOR = new Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new CreditItemInfo(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new CreditItemInfo[size];
        }
    };

    public String getItemName() {
        return mItemName;
    }

    public String getItemDesc() {
        return mItemDesc;
    }

    public void setItemName(String itemName) {
        mItemName = itemName;
    }

    public void setItemDesc(String itemDesc) {
        mItemDesc = itemDesc;
    }

    public void setItemPic(int pic) {
        mItemPic = pic;
    }
}
