/*
 * Describes one product record, with id, price, name, description, icon and type all held as
 * strings, and makes it Parcelable so a record can be handed between screens. The fields are
 * public and also have getters and setters. writeToParcel writes the six strings in declaration
 * order and the Parcel constructor reads them in the same order. GameManageListItemInfo parcels a
 * list of these records through CREATOR.
 */
package asia.bluepay.client.business.module.game.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GameManageCardInfo implements Parcelable {

    /**
     * 记录id
     */
    public String record_id;

    /**
     * 产品单价
     */
    public String product_price;

    /**
     * 产品名
     */
    public String product_name;

    /**
     * 产品描述
     */
    public String product_desc;

    /***
     * 产品图标
     */
    public String product_icon;

    /**
     * 产品类型
     */
    public String product_type;

    public String getProduct_desc() {
        return product_desc;
    }

    public String getProduct_icon() {
        return product_icon;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getProduct_type() {
        return product_type;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setProduct_desc(String product_desc) {
        this.product_desc = product_desc;
    }

    public void setProduct_icon(String product_icon) {
        this.product_icon = product_icon;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setProduct_type(String product_type) {
        this.product_type = product_type;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is record_id, price, name, desc, icon, type; the Parcel constructor depends
     * on exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(record_id);
        dest.writeString(product_price);
        dest.writeString(product_name);
        dest.writeString(product_desc);
        dest.writeString(product_icon);
        dest.writeString(product_type);
    }

    /**
     * Used by GameManageListItemInfo's createTypedArrayList call to rebuild each card in its
     * detail list.
     */
    public static final Creator<GameManageCardInfo> CREATOR = new Creator<GameManageCardInfo>() {
        public GameManageCardInfo createFromParcel(Parcel source) {
            return new GameManageCardInfo(source);
        }

        public GameManageCardInfo[] newArray(int size) {
            return new GameManageCardInfo[size];
        }
    };

    /**
     * No-argument constructor for building a record field by field through the setters.
     */
    public GameManageCardInfo() {
    }

    /**
     * Reads the six strings back in the order writeToParcel wrote them.
     */
    public GameManageCardInfo(Parcel in) {
        record_id = in.readString();
        product_price = in.readString();
        product_name = in.readString();
        product_desc = in.readString();
        product_icon = in.readString();
        product_type = in.readString();
    }

}
